/*
 * Builds PerformSIPRegistrationUseCase objects from an AppStateHolder and an
 * ISIPRegistrationManager. get() resolves the two providers in that order and hands the results to
 * newInstance, which calls the constructor in the same order. create just captures both providers.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.common.AppStateHolder;

public final class PerformSIPRegistrationUseCase_Factory implements Factory<PerformSIPRegistrationUseCase> {
  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public PerformSIPRegistrationUseCase_Factory(Provider<AppStateHolder> appStateHolderProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.appStateHolderProvider = appStateHolderProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSIPRegistrationUseCase get() {
    // Each call yields a new use case; whether the holder and manager are shared between use cases
    // depends on the scope of the bindings behind the providers.
    return newInstance(appStateHolderProvider.get(), sipRegistrationManagerProvider.get());
  }

  public static PerformSIPRegistrationUseCase_Factory create(
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new PerformSIPRegistrationUseCase_Factory(appStateHolderProvider, sipRegistrationManagerProvider);
  }

  public static PerformSIPRegistrationUseCase newInstance(AppStateHolder appStateHolder,
      ISIPRegistrationManager sipRegistrationManager) {
    return new PerformSIPRegistrationUseCase(appStateHolder, sipRegistrationManager);
  }
}

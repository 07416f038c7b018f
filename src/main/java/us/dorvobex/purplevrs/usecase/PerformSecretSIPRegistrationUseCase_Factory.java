/*
 * Produces PerformSecretSIPRegistrationUseCase instances with the same two dependencies as the
 * plain registration factory: an AppStateHolder and an ISIPRegistrationManager. Each is pulled
 * from its provider whenever get() is called and forwarded through newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.purplevrs.common.AppStateHolder;

public final class PerformSecretSIPRegistrationUseCase_Factory implements Factory<PerformSecretSIPRegistrationUseCase> {
  /**
   * The holder is kept as a provider, so resolving it waits until get() is called.
   */
  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public PerformSecretSIPRegistrationUseCase_Factory(
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.appStateHolderProvider = appStateHolderProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSecretSIPRegistrationUseCase get() {
    // The app state holder comes first and the registration manager second, which is the order the
    // use case constructor takes.
    return newInstance(appStateHolderProvider.get(), sipRegistrationManagerProvider.get());
  }

  public static PerformSecretSIPRegistrationUseCase_Factory create(
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new PerformSecretSIPRegistrationUseCase_Factory(appStateHolderProvider, sipRegistrationManagerProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies; no providers are
   * consulted.
   */
  public static PerformSecretSIPRegistrationUseCase newInstance(AppStateHolder appStateHolder,
      ISIPRegistrationManager sipRegistrationManager) {
    return new PerformSecretSIPRegistrationUseCase(appStateHolder, sipRegistrationManager);
  }
}

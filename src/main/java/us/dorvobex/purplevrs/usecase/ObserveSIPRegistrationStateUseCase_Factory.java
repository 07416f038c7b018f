/*
 * Creates ObserveSIPRegistrationStateUseCase objects by resolving an ISIPRegistrationManager from
 * its provider and passing it through newInstance to the constructor. It has the same shape and
 * dependency as the events factory beside it.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;

public final class ObserveSIPRegistrationStateUseCase_Factory implements Factory<ObserveSIPRegistrationStateUseCase> {
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public ObserveSIPRegistrationStateUseCase_Factory(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public ObserveSIPRegistrationStateUseCase get() {
    // The lookup happens here, not in the constructor, so the provider is only touched when a use
    // case is actually requested.
    return newInstance(sipRegistrationManagerProvider.get());
  }

  public static ObserveSIPRegistrationStateUseCase_Factory create(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new ObserveSIPRegistrationStateUseCase_Factory(sipRegistrationManagerProvider);
  }

  public static ObserveSIPRegistrationStateUseCase newInstance(
      ISIPRegistrationManager sipRegistrationManager) {
    return new ObserveSIPRegistrationStateUseCase(sipRegistrationManager);
  }
}

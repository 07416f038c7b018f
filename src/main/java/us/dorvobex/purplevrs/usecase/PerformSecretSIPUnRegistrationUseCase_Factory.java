/*
 * Creates PerformSecretSIPUnRegistrationUseCase objects. Unlike the secret registration factory,
 * it needs no AppStateHolder, only an ISIPRegistrationManager resolved from its provider on each
 * get() and passed to the constructor via newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;

public final class PerformSecretSIPUnRegistrationUseCase_Factory implements Factory<PerformSecretSIPUnRegistrationUseCase> {
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public PerformSecretSIPUnRegistrationUseCase_Factory(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSecretSIPUnRegistrationUseCase get() {
    // Each call makes one provider lookup and creates one new use case.
    return newInstance(sipRegistrationManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static PerformSecretSIPUnRegistrationUseCase_Factory create(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new PerformSecretSIPUnRegistrationUseCase_Factory(sipRegistrationManagerProvider);
  }

  public static PerformSecretSIPUnRegistrationUseCase newInstance(
      ISIPRegistrationManager sipRegistrationManager) {
    return new PerformSecretSIPUnRegistrationUseCase(sipRegistrationManager);
  }
}

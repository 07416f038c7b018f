/*
 * Creates ChangeEulaAgreementStatusUseCase objects for Dagger from the settings repository:
 * create() wraps a provider in a factory, and each get() resolves that provider and constructs a
 * new use case through newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class ChangeEulaAgreementStatusUseCase_Factory implements Factory<ChangeEulaAgreementStatusUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public ChangeEulaAgreementStatusUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeEulaAgreementStatusUseCase get() {
    // Nothing is cached here, so two get() calls return two separate use case objects.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ChangeEulaAgreementStatusUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new ChangeEulaAgreementStatusUseCase_Factory(settingsRepositoryProvider);
  }

  public static ChangeEulaAgreementStatusUseCase newInstance(
      ISettingsRepository settingsRepository) {
    return new ChangeEulaAgreementStatusUseCase(settingsRepository);
  }
}

/*
 * Builds IsEULAAcceptedUseCase instances for Dagger. get() takes an ISettingsRepository from the
 * held provider and passes it to the constructor. create wraps a provider in a new factory, and
 * newInstance builds a use case directly from a repository the caller already has.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class IsEULAAcceptedUseCase_Factory implements Factory<IsEULAAcceptedUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public IsEULAAcceptedUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IsEULAAcceptedUseCase get() {
    // Every get() constructs a new use case, and this class does no caching.
    return new IsEULAAcceptedUseCase(settingsRepositoryProvider.get());
  }

  public static IsEULAAcceptedUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new IsEULAAcceptedUseCase_Factory(settingsRepositoryProvider);
  }

  public static IsEULAAcceptedUseCase newInstance(ISettingsRepository settingsRepository) {
    return new IsEULAAcceptedUseCase(settingsRepository);
  }
}

/*
 * Builds GetLocalVideoPositionUseCase objects for Dagger. get() resolves the settings repository
 * from its provider and hands it to newInstance, which calls the use case constructor. create
 * wraps a provider in a new factory.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetLocalVideoPositionUseCase_Factory implements Factory<GetLocalVideoPositionUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetLocalVideoPositionUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLocalVideoPositionUseCase get() {
    // The provider is resolved on every call, so each get() returns a new use case rather than a
    // cached one.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetLocalVideoPositionUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetLocalVideoPositionUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetLocalVideoPositionUseCase newInstance(
      ISettingsRepository settingsRepository) {
    return new GetLocalVideoPositionUseCase(settingsRepository);
  }
}

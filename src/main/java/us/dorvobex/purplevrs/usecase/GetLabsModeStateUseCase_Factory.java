/*
 * Supplies GetLabsModeStateUseCase objects to Dagger, each built with the settings repository;
 * get() resolves the stored provider and delegates to newInstance, which runs the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetLabsModeStateUseCase_Factory implements Factory<GetLabsModeStateUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetLabsModeStateUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLabsModeStateUseCase get() {
    // A new use case is made per call, with the repository taken from the provider each time.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetLabsModeStateUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetLabsModeStateUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetLabsModeStateUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetLabsModeStateUseCase(settingsRepository);
  }
}

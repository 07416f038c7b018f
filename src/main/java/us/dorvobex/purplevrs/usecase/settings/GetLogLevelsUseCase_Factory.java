/*
 * Supplies GetLogLevelsUseCase instances for Dagger, each wrapping a settings repository obtained
 * from a stored provider.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetLogLevelsUseCase_Factory implements Factory<GetLogLevelsUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetLogLevelsUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLogLevelsUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It keeps the provider and defers
   * resolving the repository until get(), which repeats the lookup on each call.
   */
  public static GetLogLevelsUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetLogLevelsUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetLogLevelsUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetLogLevelsUseCase(settingsRepository);
  }
}

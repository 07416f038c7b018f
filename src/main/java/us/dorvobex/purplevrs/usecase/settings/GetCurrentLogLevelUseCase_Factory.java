/*
 * Supplies GetCurrentLogLevelUseCase instances for Dagger, each built around a settings repository
 * drawn from a stored provider.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetCurrentLogLevelUseCase_Factory implements Factory<GetCurrentLogLevelUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetCurrentLogLevelUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetCurrentLogLevelUseCase get() {
    // The provider is consulted on every call rather than once at construction. Each get()
    // therefore yields a new use case built with whatever repository the provider returns at that
    // moment.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetCurrentLogLevelUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetCurrentLogLevelUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetCurrentLogLevelUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetCurrentLogLevelUseCase(settingsRepository);
  }
}

/*
 * Supplies GetRedirectLogsToFileUseCase instances for Dagger, handing each one a settings
 * repository taken from a stored provider.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetRedirectLogsToFileUseCase_Factory implements Factory<GetRedirectLogsToFileUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetRedirectLogsToFileUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetRedirectLogsToFileUseCase get() {
    // Resolves the provider at call time and delegates to newInstance. This keeps construction in
    // one place for both the provider path and direct callers.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetRedirectLogsToFileUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetRedirectLogsToFileUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetRedirectLogsToFileUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetRedirectLogsToFileUseCase(settingsRepository);
  }
}

/*
 * Supplies GetPopLightsFeatureStateUseCase instances through Dagger's Factory contract, pairing
 * each one with an ISettingsRepository taken from a provider.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetPopLightsFeatureStateUseCase_Factory implements Factory<GetPopLightsFeatureStateUseCase> {
  /**
   * The provider is stored rather than resolved in the constructor, so the repository is looked up
   * at each get() instead of when the factory is built.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetPopLightsFeatureStateUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetPopLightsFeatureStateUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetPopLightsFeatureStateUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetPopLightsFeatureStateUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository; no provider is consulted.
   */
  public static GetPopLightsFeatureStateUseCase newInstance(
      ISettingsRepository settingsRepository) {
    return new GetPopLightsFeatureStateUseCase(settingsRepository);
  }
}

/*
 * Builds ChangePopLightsFeatureStateUseCase objects for Dagger around the settings repository.
 * create() wraps a repository provider in a factory, and get() resolves it and constructs the use
 * case through newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class ChangePopLightsFeatureStateUseCase_Factory implements Factory<ChangePopLightsFeatureStateUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public ChangePopLightsFeatureStateUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangePopLightsFeatureStateUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ChangePopLightsFeatureStateUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new ChangePopLightsFeatureStateUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, which is the same step get() takes after
   * resolving its provider.
   */
  public static ChangePopLightsFeatureStateUseCase newInstance(
      ISettingsRepository settingsRepository) {
    return new ChangePopLightsFeatureStateUseCase(settingsRepository);
  }
}

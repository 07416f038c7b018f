/*
 * Supplies ChangeLocalVideoPositionUseCase objects to Dagger, each constructed with the settings
 * repository; get() resolves the stored provider every time it is called and delegates
 * construction to newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class ChangeLocalVideoPositionUseCase_Factory implements Factory<ChangeLocalVideoPositionUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public ChangeLocalVideoPositionUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeLocalVideoPositionUseCase get() {
    // No instance is reused between calls: each get() returns a new use case, while the repository
    // it receives comes from whatever the provider returns.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ChangeLocalVideoPositionUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new ChangeLocalVideoPositionUseCase_Factory(settingsRepositoryProvider);
  }

  public static ChangeLocalVideoPositionUseCase newInstance(
      ISettingsRepository settingsRepository) {
    return new ChangeLocalVideoPositionUseCase(settingsRepository);
  }
}

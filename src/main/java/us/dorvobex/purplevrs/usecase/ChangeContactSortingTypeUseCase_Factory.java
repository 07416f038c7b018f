/*
 * Gives Dagger ChangeContactSortingTypeUseCase objects wired to the settings repository; get()
 * pulls a repository from the stored provider on each call and passes it through newInstance to
 * the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class ChangeContactSortingTypeUseCase_Factory implements Factory<ChangeContactSortingTypeUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public ChangeContactSortingTypeUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeContactSortingTypeUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ChangeContactSortingTypeUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new ChangeContactSortingTypeUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, for callers that already hold one and need no
   * provider.
   */
  public static ChangeContactSortingTypeUseCase newInstance(
      ISettingsRepository settingsRepository) {
    return new ChangeContactSortingTypeUseCase(settingsRepository);
  }
}

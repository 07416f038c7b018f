/*
 * Supplies GetContactSortTypeUseCase objects to Dagger, each built with the settings repository
 * that the stored provider returns; get() resolves it and delegates construction to newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetContactSortTypeUseCase_Factory implements Factory<GetContactSortTypeUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetContactSortTypeUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetContactSortTypeUseCase get() {
    // Resolves the repository on every call, so nothing here is held between calls except the
    // provider itself.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetContactSortTypeUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetContactSortTypeUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetContactSortTypeUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetContactSortTypeUseCase(settingsRepository);
  }
}

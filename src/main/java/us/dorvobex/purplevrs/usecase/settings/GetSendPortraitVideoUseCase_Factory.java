/*
 * Supplies GetSendPortraitVideoUseCase instances for Dagger from a stored settings repository
 * provider, resolving it only when get() runs.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class GetSendPortraitVideoUseCase_Factory implements Factory<GetSendPortraitVideoUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetSendPortraitVideoUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSendPortraitVideoUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetSendPortraitVideoUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetSendPortraitVideoUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository supplied by the caller. get() reaches the same
   * constructor through this method after asking the provider.
   */
  public static GetSendPortraitVideoUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetSendPortraitVideoUseCase(settingsRepository);
  }
}

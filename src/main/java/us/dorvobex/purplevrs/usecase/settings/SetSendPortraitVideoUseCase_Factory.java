/*
 * Supplies SetSendPortraitVideoUseCase instances for Dagger, each built with a settings repository
 * obtained from a stored provider.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class SetSendPortraitVideoUseCase_Factory implements Factory<SetSendPortraitVideoUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public SetSendPortraitVideoUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetSendPortraitVideoUseCase get() {
    // The provider is asked on every call and the result goes through newInstance, so each get()
    // returns a new use case. create and the constructor never touch the repository.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SetSendPortraitVideoUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new SetSendPortraitVideoUseCase_Factory(settingsRepositoryProvider);
  }

  public static SetSendPortraitVideoUseCase newInstance(ISettingsRepository settingsRepository) {
    return new SetSendPortraitVideoUseCase(settingsRepository);
  }
}

/*
 * Produces ChangeLabsModeStateUseCase objects for Dagger. The single settings repository provider
 * is kept in a final field, resolved on each get() and handed to newInstance, which runs the
 * constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class ChangeLabsModeStateUseCase_Factory implements Factory<ChangeLabsModeStateUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public ChangeLabsModeStateUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeLabsModeStateUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ChangeLabsModeStateUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new ChangeLabsModeStateUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Lets code that already has a settings repository build the use case without going through a
   * provider.
   */
  public static ChangeLabsModeStateUseCase newInstance(ISettingsRepository settingsRepository) {
    return new ChangeLabsModeStateUseCase(settingsRepository);
  }
}

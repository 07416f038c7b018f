/*
 * Builds NeedToShowWhatsNewUseCase objects from two dependencies, a user repository and a settings
 * repository. get() resolves both providers and passes them to newInstance, which forwards them to
 * the constructor in the same order. create only stores the two providers for later lookups.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;

public final class NeedToShowWhatsNewUseCase_Factory implements Factory<NeedToShowWhatsNewUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public NeedToShowWhatsNewUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NeedToShowWhatsNewUseCase get() {
    // The user repository is resolved before the settings repository, matching the constructor's
    // parameter order.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static NeedToShowWhatsNewUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new NeedToShowWhatsNewUseCase_Factory(userRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * The two parameters have different interface types, so passing them in swapped order would not
   * compile.
   */
  public static NeedToShowWhatsNewUseCase newInstance(IUserRepository userRepository,
      ISettingsRepository settingsRepository) {
    return new NeedToShowWhatsNewUseCase(userRepository, settingsRepository);
  }
}

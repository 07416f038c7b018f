/*
 * Supplies NeedToShowWhatsNewUseCase through a Dagger Factory: get() resolves a settings
 * repository and hands it to UseCasesModule.provideNeedToShowWhatsNewUseCase, and a null result is
 * turned into an exception.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;

public final class UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory implements Factory<NeedToShowWhatsNewUseCase> {
  private final UseCasesModule module;

  /**
   * Queried on every get() call rather than once, so a fresh lookup happens each time the use case
   * is requested.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NeedToShowWhatsNewUseCase get() {
    return provideNeedToShowWhatsNewUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static NeedToShowWhatsNewUseCase provideNeedToShowWhatsNewUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // The module method is treated as non-nullable, so a null return here throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNeedToShowWhatsNewUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

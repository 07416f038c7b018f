/*
 * Supplies a SetE911StateUseCase, obtained from the module method named getClearE911StateUseCase,
 * with the settings repository as its only input. get() resolves the repository each time and the
 * static method null-checks the result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;

/**
 * The produced type is SetE911StateUseCase even though the module method's name says Clear.
 */
public final class UseCasesModule_GetClearE911StateUseCaseFactory implements Factory<SetE911StateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetClearE911StateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetE911StateUseCase get() {
    // The repository is fetched anew on each call before the module is invoked.
    return getClearE911StateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetClearE911StateUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetClearE911StateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SetE911StateUseCase getClearE911StateUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // A null from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getClearE911StateUseCase(settingsRepository));
  }
}

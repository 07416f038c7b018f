/*
 * Hands out a GetCurrentLogLevelUseCase built by the module's getGetCurrentLogLevelUseCase from a
 * settings repository. The repository is resolved through its provider on each get(), and the
 * static helper checks the module's result for null before returning it.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;

public final class UseCasesModule_GetGetCurrentLogLevelUseCaseFactory implements Factory<GetCurrentLogLevelUseCase> {
  private final UseCasesModule module;

  /**
   * Holding the provider instead of a repository defers resolution until a use case is actually
   * requested.
   */
  private final Provider<ISettingsRepository> settingsRepoProvider;

  public UseCasesModule_GetGetCurrentLogLevelUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepoProvider) {
    this.module = module;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public GetCurrentLogLevelUseCase get() {
    // The repository is asked for on each call and nothing is cached by the factory.
    return getGetCurrentLogLevelUseCase(module, settingsRepoProvider.get());
  }

  public static UseCasesModule_GetGetCurrentLogLevelUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepoProvider) {
    return new UseCasesModule_GetGetCurrentLogLevelUseCaseFactory(module, settingsRepoProvider);
  }

  public static GetCurrentLogLevelUseCase getGetCurrentLogLevelUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepo) {
    // A null from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getGetCurrentLogLevelUseCase(settingsRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}

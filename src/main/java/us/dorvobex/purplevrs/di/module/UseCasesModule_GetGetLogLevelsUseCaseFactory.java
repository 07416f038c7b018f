/*
 * Returns a GetLogLevelsUseCase made by the module's getGetLogLevelsUseCase from a settings
 * repository. The repository is resolved from its provider each time get() runs, and the static
 * helper checks the result for null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;

public final class UseCasesModule_GetGetLogLevelsUseCaseFactory implements Factory<GetLogLevelsUseCase> {
  private final UseCasesModule module;

  /**
   * The provider is stored and queried lazily rather than being resolved when the factory is
   * constructed.
   */
  private final Provider<ISettingsRepository> settingsRepoProvider;

  public UseCasesModule_GetGetLogLevelsUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepoProvider) {
    this.module = module;
    this.settingsRepoProvider = settingsRepoProvider;
  }

  @Override
  public GetLogLevelsUseCase get() {
    // The repository is requested anew on every call, and the factory stores no result of its own.
    return getGetLogLevelsUseCase(module, settingsRepoProvider.get());
  }

  public static UseCasesModule_GetGetLogLevelsUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepoProvider) {
    return new UseCasesModule_GetGetLogLevelsUseCaseFactory(module, settingsRepoProvider);
  }

  public static GetLogLevelsUseCase getGetLogLevelsUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepo) {
    // A null module result becomes a NullPointerException with this message rather than a returned
    // null.
    return Preconditions.checkNotNull(instance.getGetLogLevelsUseCase(settingsRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces GetThemeUseCase for Dagger from Android Resources and a settings repository. get()
 * takes both from their providers and forwards them to UseCasesModule.provideGetThemeUseCase, then
 * checks the result for null. No use case is kept here, so each get() leads to a new module call.
 */
package di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

public final class UseCasesModule_ProvideGetThemeUseCaseFactory implements Factory<GetThemeUseCase> {
  private final UseCasesModule module;

  /**
   * Supplies the Resources passed first to the module, ahead of the settings repository.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetThemeUseCaseFactory(UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetThemeUseCase get() {
    // Arguments are evaluated left to right, so Resources are fetched before the settings
    // repository. A failure in the first provider skips the second.
    return provideGetThemeUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetThemeUseCaseFactory create(UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetThemeUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  public static GetThemeUseCase provideGetThemeUseCase(UseCasesModule instance,
      Resources resources, ISettingsRepository settingsRepository) {
    // A null from the module becomes NullPointerException instead of an injected null theme use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetThemeUseCase(resources, settingsRepository));
  }
}

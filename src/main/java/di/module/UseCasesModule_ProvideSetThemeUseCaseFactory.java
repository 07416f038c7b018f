/*
 * Produces SetThemeUseCase objects from Android Resources and the settings repository, both drawn
 * from providers when get() runs and passed to UseCasesModule.provideSetThemeUseCase. The static
 * create and provide methods let other wiring code build the factory, or call the module method
 * directly with values it has already resolved.
 */
package di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;

public final class UseCasesModule_ProvideSetThemeUseCaseFactory implements Factory<SetThemeUseCase> {
  private final UseCasesModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetThemeUseCaseFactory(UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetThemeUseCase get() {
    // Resources is fetched before the settings repository, and both are requested again on every
    // call.
    return provideSetThemeUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetThemeUseCaseFactory create(UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetThemeUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  public static SetThemeUseCase provideSetThemeUseCase(UseCasesModule instance, Resources resources,
      ISettingsRepository settingsRepository) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetThemeUseCase(resources, settingsRepository));
  }
}

/*
 * Supplies a SetThemeUseCase to Dagger from Android Resources and the settings repository, through
 * the module's provideSetThemeUseCase. Both providers are stored at construction and read only
 * inside get, so neither dependency is resolved until a use case is requested.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Resources is resolved before the settings repository because Java evaluates arguments left
    // to right. A provider that throws stops get before the module is called.
    return provideSetThemeUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetThemeUseCaseFactory create(UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetThemeUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  public static SetThemeUseCase provideSetThemeUseCase(UseCasesModule instance,
      Resources resources, ISettingsRepository settingsRepository) {
    // Throws a NullPointerException with the message below when the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSetThemeUseCase(resources, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

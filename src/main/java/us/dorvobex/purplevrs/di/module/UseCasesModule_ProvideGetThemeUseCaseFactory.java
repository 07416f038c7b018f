/*
 * Builds GetThemeUseCase for Dagger from Android Resources and a settings repository via
 * UseCasesModule. On get() the resources provider is resolved first, then the settings provider,
 * and both values go to the module's provide method. The static provide method null-checks the
 * result. The static create method builds the factory from the module and both providers.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

public final class UseCasesModule_ProvideGetThemeUseCaseFactory
    implements Factory<GetThemeUseCase> {
  private final UseCasesModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetThemeUseCaseFactory(
      UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetThemeUseCase get() {
    // Arguments are evaluated left to right, so Resources is obtained before the settings
    // repository; if the resources provider throws, the settings repository is never requested.
    return provideGetThemeUseCase(
        module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetThemeUseCaseFactory create(
      UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetThemeUseCaseFactory(
        module, resourcesProvider, settingsRepositoryProvider);
  }

  public static GetThemeUseCase provideGetThemeUseCase(
      UseCasesModule instance, Resources resources, ISettingsRepository settingsRepository) {
    // The module receives both dependencies in this order, and a null return becomes a
    // NullPointerException with this message instead of reaching the theme consumer.
    return Preconditions.checkNotNull(
        instance.provideGetThemeUseCase(resources, settingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

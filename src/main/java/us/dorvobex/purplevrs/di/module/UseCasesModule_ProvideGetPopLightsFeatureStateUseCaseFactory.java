/*
 * Builds GetPopLightsFeatureStateUseCase objects for Dagger by passing a settings repository into
 * UseCasesModule's provide method. The repository provider is read on each get(), and the module
 * result is null-checked before it is returned. Nothing is cached here, so repeated calls reach
 * the module again each time.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;

public final class UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory
    implements Factory<GetPopLightsFeatureStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetPopLightsFeatureStateUseCase get() {
    // Resolving the provider inside get(), rather than in the constructor, delays creating the
    // repository until a use case is first requested.
    return provideGetPopLightsFeatureStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  /**
   * Static so that callers holding a module and a repository can build the use case directly, with
   * the same null check, and no factory instance.
   */
  public static GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetPopLightsFeatureStateUseCase(settingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

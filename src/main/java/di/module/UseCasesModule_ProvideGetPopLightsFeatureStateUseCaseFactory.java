/*
 * Produces GetPopLightsFeatureStateUseCase for Dagger. get() takes a settings repository from
 * settingsRepositoryProvider and passes it to
 * UseCasesModule.provideGetPopLightsFeatureStateUseCase, rejecting a null result. Because the
 * factory holds providers and not values, a new module call and a new provider lookup happen on
 * every get().
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;

public final class UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory implements Factory<GetPopLightsFeatureStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Both arguments are stored as given with no null check, so a null module or provider only fails
   * later, when get() dereferences it.
   */
  public UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetPopLightsFeatureStateUseCase get() {
    return provideGetPopLightsFeatureStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPopLightsFeatureStateUseCase(settingsRepository));
  }
}

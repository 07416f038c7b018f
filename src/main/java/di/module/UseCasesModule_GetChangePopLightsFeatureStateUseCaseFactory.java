/*
 * Provides a ChangePopLightsFeatureStateUseCase by giving UseCasesModule the settings repository,
 * its only input. get() fetches the repository per call and the static method null-checks what the
 * module returns.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;

public final class UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory implements Factory<ChangePopLightsFeatureStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    // The sole dependency; if this provider fails, no use case is built.
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangePopLightsFeatureStateUseCase get() {
    // One repository lookup and one module call per get().
    return getChangePopLightsFeatureStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangePopLightsFeatureStateUseCase getChangePopLightsFeatureStateUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getChangePopLightsFeatureStateUseCase(settingsRepository));
  }
}

/*
 * Produces GetLabsModeUseCase through UseCasesModule, passing a settings repository taken from its
 * Provider whenever get() runs. Nothing is resolved at construction and nothing is cached, so
 * every request reaches the module method again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;

public final class UseCasesModule_ProvideGetLabsModeUseCaseFactory implements Factory<GetLabsModeUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetLabsModeUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLabsModeUseCase get() {
    // A null module or provider stored at construction shows up here as a NullPointerException,
    // since neither is checked earlier.
    return provideGetLabsModeUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLabsModeUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLabsModeUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetLabsModeUseCase provideGetLabsModeUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLabsModeUseCase(settingsRepository));
  }
}

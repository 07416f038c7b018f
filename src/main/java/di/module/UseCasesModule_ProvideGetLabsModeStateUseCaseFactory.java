/*
 * Gives out GetLabsModeStateUseCase instances that UseCasesModule builds from a settings
 * repository fetched through a Provider on each request. The fields are final and set once. get()
 * resolves the repository and passes it through the static helper, which rejects a null from the
 * module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;

public final class UseCasesModule_ProvideGetLabsModeStateUseCaseFactory implements Factory<GetLabsModeStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetLabsModeStateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLabsModeStateUseCase get() {
    return provideGetLabsModeStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLabsModeStateUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLabsModeStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * Because it is static and takes the module explicitly, it can be called without a factory
   * instance. Repeated calls run the module method each time.
   */
  public static GetLabsModeStateUseCase provideGetLabsModeStateUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLabsModeStateUseCase(settingsRepository));
  }
}

/*
 * Supplies GetE911StateUseCase by passing a settings repository, taken from a provider when get is
 * called, to UseCasesModule.getGetE911StateUseCase. The static helper can also be called directly
 * with a repository already resolved, bypassing the provider.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;

public final class UseCasesModule_GetGetE911StateUseCaseFactory implements Factory<GetE911StateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetGetE911StateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetE911StateUseCase get() {
    // settingsRepositoryProvider is read on every get call, so nothing is cached in this factory.
    return getGetE911StateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetE911StateUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetGetE911StateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetE911StateUseCase getGetE911StateUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getGetE911StateUseCase(settingsRepository));
  }
}

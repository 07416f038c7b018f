/*
 * Builds GetLocalVideoPositionUseCase for Dagger from a settings repository. get() fetches the
 * repository from its provider and hands it, together with the stored module, to
 * UseCasesModule.provideGetLocalVideoPositionUseCase. Nothing is cached here, so every get()
 * returns whatever the module produces on that call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;

public final class UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory implements Factory<GetLocalVideoPositionUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLocalVideoPositionUseCase get() {
    return provideGetLocalVideoPositionUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetLocalVideoPositionUseCase provideGetLocalVideoPositionUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocalVideoPositionUseCase(settingsRepository));
  }
}

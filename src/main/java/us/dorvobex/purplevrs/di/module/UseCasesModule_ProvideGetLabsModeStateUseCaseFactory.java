/*
 * Supplies GetLabsModeStateUseCase instances that UseCasesModule builds from an
 * ISettingsRepository. get() resolves the settings provider on every call and passes the result to
 * the static provide method. That method delegates to the module and turns a null return into a
 * NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Nothing is cached here; every call goes through the provider and the module again.
    return provideGetLabsModeStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLabsModeStateUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLabsModeStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetLabsModeStateUseCase provideGetLabsModeStateUseCase(UseCasesModule module,
      ISettingsRepository settingsRepository) {
    // When the module's value is not null, checkNotNull passes it through unchanged.
    return Preconditions.checkNotNull(module.provideGetLabsModeStateUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

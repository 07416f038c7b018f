/*
 * Produces GetLabsModeUseCase objects through UseCasesModule using one ISettingsRepository
 * dependency. The provider is stored at construction and queried on each get(). The repository is
 * then handed with the module to the static provide method, which throws NullPointerException if
 * the module returns null.
 */
package us.dorvobex.purplevrs.di.module;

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
    // Each get() repeats the provider lookup and the module call.
    return provideGetLabsModeUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLabsModeUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLabsModeUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetLabsModeUseCase provideGetLabsModeUseCase(UseCasesModule module,
      ISettingsRepository settingsRepository) {
    // Usable without a factory instance when the repository is already resolved; the null check
    // still applies.
    return Preconditions.checkNotNull(module.provideGetLabsModeUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

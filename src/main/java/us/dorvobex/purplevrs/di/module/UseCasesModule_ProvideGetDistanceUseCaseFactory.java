/*
 * Builds GetDistanceUseCase objects from a single ISettingsRepository dependency. get() asks the
 * provider for the repository each time and passes it, together with the held UseCasesModule, to
 * the static provide method. That method calls the module and fails when it returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.numberlookup.GetDistanceUseCase;

public final class UseCasesModule_ProvideGetDistanceUseCaseFactory implements Factory<GetDistanceUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDistanceUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDistanceUseCase get() {
    // Nothing is stored between calls, so repeated get() calls repeat both the provider lookup and
    // the module call.
    return provideGetDistanceUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDistanceUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDistanceUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetDistanceUseCase provideGetDistanceUseCase(UseCasesModule module,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(module.provideGetDistanceUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds GetInterpreterLanguagesUseCase objects from an ISettingsRepository. The settings provider
 * is held from construction and resolved on each get(). Its value goes with the UseCasesModule to
 * the static provide method, which calls the module and throws NullPointerException if the module
 * returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;

public final class UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory implements Factory<GetInterpreterLanguagesUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetInterpreterLanguagesUseCase get() {
    // The repository is fetched at call time, so whatever the provider returns at that moment is
    // what the module receives.
    return provideGetInterpreterLanguagesUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetInterpreterLanguagesUseCase provideGetInterpreterLanguagesUseCase(
      UseCasesModule module, ISettingsRepository settingsRepository) {
    // Callers that already hold a repository can use this static method directly and get the same
    // null check.
    return Preconditions.checkNotNull(module.provideGetInterpreterLanguagesUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

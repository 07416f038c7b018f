/*
 * Builds ChangeLabsModeStateUseCase objects for Dagger: get() fetches an ISettingsRepository from
 * its provider and passes it, with the stored module, to the static helper, which calls the
 * module's provide method and throws if that returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;

public final class UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory implements Factory<ChangeLabsModeStateUseCase> {
  private final UseCasesModule module;

  /**
   * Held as a Provider rather than as a repository so the lookup is put off until get() is called.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeLabsModeStateUseCase get() {
    return provideChangeLabsModeStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * Callable directly when the repository is already at hand; it applies the same null check as
   * get().
   */
  public static ChangeLabsModeStateUseCase provideChangeLabsModeStateUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideChangeLabsModeStateUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

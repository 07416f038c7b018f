/*
 * Supplies IsEULAAcceptedUseCase through a Dagger Factory: get() resolves a settings repository
 * and delegates to UseCasesModule.provideIsEULAAcceptedUseCase, with the static method adding a
 * non-null check on the result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase;

public final class UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory implements Factory<IsEULAAcceptedUseCase> {
  /**
   * Module whose provide method does the construction; this factory adds no logic of its own
   * beyond passing arguments and checking for null.
   */
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IsEULAAcceptedUseCase get() {
    return provideIsEULAAcceptedUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static IsEULAAcceptedUseCase provideIsEULAAcceptedUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // If the module returns null this throws NullPointerException, so injection fails rather than
    // yielding a null use case.
    return Preconditions.checkNotNull(instance.provideIsEULAAcceptedUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a SpecialInstructionsUseCase to Dagger by handing the settings repository to the
 * module's provideSetSpecialInstructionsUseCase. get resolves the repository from its provider on
 * every call and routes it through the static helper, which throws rather than return null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;

public final class UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory implements Factory<SpecialInstructionsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SpecialInstructionsUseCase get() {
    // The static helper is public too, so code that already holds a module and a repository gets
    // the same null-checked result without any provider.
    return provideSetSpecialInstructionsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SpecialInstructionsUseCase provideSetSpecialInstructionsUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module ends here in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideSetSpecialInstructionsUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

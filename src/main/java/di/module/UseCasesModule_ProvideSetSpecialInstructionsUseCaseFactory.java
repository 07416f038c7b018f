/*
 * Supplies SpecialInstructionsUseCase instances by handing the settings repository from its
 * provider to UseCasesModule.provideSetSpecialInstructionsUseCase.
 */
package di.module;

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
    // Each call fetches the repository afresh and invokes the module method again, because this
    // class keeps no cached result.
    return provideSetSpecialInstructionsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SpecialInstructionsUseCase provideSetSpecialInstructionsUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module method becomes a NullPointerException here rather than being passed
    // on to the place that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideSetSpecialInstructionsUseCase(settingsRepository));
  }
}

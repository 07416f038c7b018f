/*
 * Supplies ChangeLabsModeStateUseCase objects to a Dagger object graph. Its get() pulls an
 * ISettingsRepository from the stored provider and passes it to
 * UseCasesModule.provideChangeLabsModeStateUseCase. A null result is rejected before it is
 * returned. The static create and provide methods let wiring code build the factory, or call the
 * module method directly, without holding an instance.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;

public final class UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory
    implements Factory<ChangeLabsModeStateUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Only stores references; no repository is requested until get() runs, so building the factory
   * creates no dependencies.
   */
  public UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Nothing is cached, so each call fetches the repository again and runs the module method again.
   */
  @Override
  public ChangeLabsModeStateUseCase get() {
    return provideChangeLabsModeStateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  public static ChangeLabsModeStateUseCase provideChangeLabsModeStateUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChangeLabsModeStateUseCase(settingsRepository));
  }
}

/*
 * Builds ChangeLocalVideoPositionUseCase objects on demand. Its get() asks the settings repository
 * provider for an instance and hands it to UseCasesModule.provideChangeLocalVideoPositionUseCase.
 * The result is checked for null before callers see it. The create method and the static provide
 * method expose the same two steps without the Factory interface.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;

public final class UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory
    implements Factory<ChangeLocalVideoPositionUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * The constructor keeps the module and provider as they are; resolving the repository is
   * deferred until get().
   */
  public UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The factory holds no result, so two calls to get() give whatever the module method returns on
   * each separate call.
   */
  @Override
  public ChangeLocalVideoPositionUseCase get() {
    return provideChangeLocalVideoPositionUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  /**
   * Callers of this static path receive a NullPointerException instead of null if the module
   * method returns null.
   */
  public static ChangeLocalVideoPositionUseCase provideChangeLocalVideoPositionUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideChangeLocalVideoPositionUseCase(settingsRepository));
  }
}

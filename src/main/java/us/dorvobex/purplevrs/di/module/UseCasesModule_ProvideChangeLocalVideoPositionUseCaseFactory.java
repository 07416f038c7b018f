/*
 * Produces ChangeLocalVideoPositionUseCase instances for Dagger from an ISettingsRepository. get()
 * combines the stored module and provider and defers to a static helper, which calls the module
 * method and rejects a null result with an exception.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;

public final class UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory implements Factory<ChangeLocalVideoPositionUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeLocalVideoPositionUseCase get() {
    // Each call resolves the repository again and asks the module again; nothing is cached in this
    // factory.
    return provideChangeLocalVideoPositionUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static ChangeLocalVideoPositionUseCase provideChangeLocalVideoPositionUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // The message is the NullPointerException text raised when the module returns null.
    return Preconditions.checkNotNull(instance.provideChangeLocalVideoPositionUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

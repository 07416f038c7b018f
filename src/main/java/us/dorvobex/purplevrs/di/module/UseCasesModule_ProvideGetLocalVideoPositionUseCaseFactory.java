/*
 * Hands Dagger a GetLocalVideoPositionUseCase built by UseCasesModule from a settings repository.
 * Each get() pulls the repository from its provider, passes it to the module's provide method, and
 * rejects a null result; this class keeps no instance of its own between calls.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;

public final class UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory
    implements Factory<GetLocalVideoPositionUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetLocalVideoPositionUseCase get() {
    // The repository is requested from its provider on every call, so that provider's scoping
    // decides whether successive use cases share one repository.
    return provideGetLocalVideoPositionUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  public static GetLocalVideoPositionUseCase provideGetLocalVideoPositionUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // If the module method returns null, Dagger's Preconditions throws a NullPointerException with
    // this message, so a consumer can never be handed a null use case.
    return Preconditions.checkNotNull(
        instance.provideGetLocalVideoPositionUseCase(settingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

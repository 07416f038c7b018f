/*
 * Builds GetVCOInputsUseCase for Dagger by handing a user repository to UseCasesModule. Each get()
 * queries the repository provider, passes the result to the module, and rejects a null use case.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;

public final class UseCasesModule_ProvideGetVCOInputsUseCaseFactory
    implements Factory<GetVCOInputsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetVCOInputsUseCaseFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetVCOInputsUseCase get() {
    // The module is consulted again on every request, so any reuse of GetVCOInputsUseCase has to
    // come from the module or from scoping, not from this class.
    return provideGetVCOInputsUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetVCOInputsUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetVCOInputsUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetVCOInputsUseCase provideGetVCOInputsUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // Null from the module is rejected here with a NullPointerException carrying the given text.
    return Preconditions.checkNotNull(
        instance.provideGetVCOInputsUseCase(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

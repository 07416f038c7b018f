/*
 * Supplies GetVCOInputsUseCase to Dagger from a user repository. get() reads the repository from
 * userRepositoryProvider and hands it to UseCasesModule.provideGetVCOInputsUseCase. The static
 * variant does the same for a caller that already holds one. No result is stored, so each get()
 * repeats the module call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;

public final class UseCasesModule_ProvideGetVCOInputsUseCaseFactory implements Factory<GetVCOInputsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Stores the module and provider unchecked; a null in either shows up only when get() runs.
   */
  public UseCasesModule_ProvideGetVCOInputsUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetVCOInputsUseCase get() {
    return provideGetVCOInputsUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetVCOInputsUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetVCOInputsUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetVCOInputsUseCase provideGetVCOInputsUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // A null returned by the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVCOInputsUseCase(userRepository));
  }
}

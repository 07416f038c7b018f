/*
 * Supplies GetUserLocalIdUseCase by passing a user repository to
 * UseCasesModule.getGetUserLocalIdUseCase. The repository provider is stored at construction and
 * queried only when get is called, so building this factory does not build the repository.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;

public final class UseCasesModule_GetGetUserLocalIdUseCaseFactory implements Factory<GetUserLocalIdUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_GetGetUserLocalIdUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserLocalIdUseCase get() {
    // Each get call resolves the repository again and asks the module for a new use case.
    return getGetUserLocalIdUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetUserLocalIdUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_GetGetUserLocalIdUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserLocalIdUseCase getGetUserLocalIdUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGetUserLocalIdUseCase(userRepository));
  }
}

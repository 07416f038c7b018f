/*
 * Produces a GetUserLocalIdUseCase by taking a user repository from its provider when get() is
 * called and handing it to the module's getGetUserLocalIdUseCase. The constructor and create keep
 * references only, and the static helper ensures the returned use case is not null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;

public final class UseCasesModule_GetGetUserLocalIdUseCaseFactory implements Factory<GetUserLocalIdUseCase> {
  private final UseCasesModule module;

  /**
   * Resolution of the user repository is deferred to each get() call through this provider.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_GetGetUserLocalIdUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserLocalIdUseCase get() {
    // The repository is obtained again on every call, and no earlier result is reused by the
    // factory.
    return getGetUserLocalIdUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetUserLocalIdUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_GetGetUserLocalIdUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserLocalIdUseCase getGetUserLocalIdUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // Raises a NullPointerException with the message when the module method returns null.
    return Preconditions.checkNotNull(instance.getGetUserLocalIdUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

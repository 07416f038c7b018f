/*
 * Produces GetUsersListUseCase for Dagger from a user repository through UseCasesModule. get()
 * resolves the repository, calls the module's provide method, and null-checks the result. The
 * static create method wires the module and provider into a new factory.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class UseCasesModule_ProvideGetUsersListUseCaseFactory
    implements Factory<GetUsersListUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetUsersListUseCaseFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUsersListUseCase get() {
    // The repository is resolved at call time, not in the constructor, so building this factory
    // does not create the repository.
    return provideGetUsersListUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetUsersListUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetUsersListUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUsersListUseCase provideGetUsersListUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // A null returned by the module ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideGetUsersListUseCase(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

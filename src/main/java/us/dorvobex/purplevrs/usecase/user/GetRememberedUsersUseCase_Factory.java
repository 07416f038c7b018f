/*
 * Supplies GetRememberedUsersUseCase instances backed by an IUserRepository. get takes the
 * repository from the stored provider, and newInstance passes it to the constructor.
 */
package us.dorvobex.purplevrs.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;

public final class GetRememberedUsersUseCase_Factory implements Factory<GetRememberedUsersUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public GetRememberedUsersUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRememberedUsersUseCase get() {
    // Every call returns a new use case object. Only the provider decides whether the repository
    // instance is shared between them.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetRememberedUsersUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new GetRememberedUsersUseCase_Factory(userRepositoryProvider);
  }

  public static GetRememberedUsersUseCase newInstance(IUserRepository userRepository) {
    return new GetRememberedUsersUseCase(userRepository);
  }
}

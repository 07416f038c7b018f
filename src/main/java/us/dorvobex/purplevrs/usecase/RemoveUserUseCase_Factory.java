/*
 * Produces RemoveUserUseCase objects wired to the IUserRepository from userRepositoryProvider.
 * get() resolves the repository and newInstance constructs the use case, while create builds the
 * factory.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;

public final class RemoveUserUseCase_Factory implements Factory<RemoveUserUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public RemoveUserUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RemoveUserUseCase get() {
    // Resolves the repository again on each call and returns a new use case.
    return newInstance(userRepositoryProvider.get());
  }

  public static RemoveUserUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new RemoveUserUseCase_Factory(userRepositoryProvider);
  }

  public static RemoveUserUseCase newInstance(IUserRepository userRepository) {
    return new RemoveUserUseCase(userRepository);
  }
}

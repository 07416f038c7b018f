/*
 * Builds SignOutUseCase for the dependency graph. get() asks the repository provider on every call
 * and constructs a new use case each time, so nothing is cached here. create() wraps a provider,
 * and newInstance() builds straight from a repository.
 */
package us.dorvobex.purplevrs.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public SignOutUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<IUserRepository> userRepositoryProvider) {
    return new SignOutUseCase_Factory(userRepositoryProvider);
  }

  public static SignOutUseCase newInstance(IUserRepository userRepository) {
    return new SignOutUseCase(userRepository);
  }
}

/*
 * Creates GetUsersListUseCase for Dagger by passing a user repository from userRepositoryProvider
 * to UseCasesModule.provideGetUsersListUseCase. create() stores the module and provider. Each
 * get() asks the provider and the module again, so this class caches no use case.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class UseCasesModule_ProvideGetUsersListUseCaseFactory implements Factory<GetUsersListUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetUsersListUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUsersListUseCase get() {
    // The repository is fetched at call time, so its lifetime is set by the provider, not by this
    // factory.
    return provideGetUsersListUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetUsersListUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetUsersListUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUsersListUseCase provideGetUsersListUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUsersListUseCase(userRepository));
  }
}

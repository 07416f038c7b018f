/*
 * Builds GetRememberedUsersUseCase for Dagger from a user repository. get() takes the repository
 * from userRepositoryProvider and passes it to UseCasesModule.provideGetRememberedUsersUseCase,
 * whose result must not be null. The factory stores only the module and the provider, so each
 * get() triggers a fresh provider lookup and module call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;

public final class UseCasesModule_ProvideGetRememberedUsersUseCaseFactory implements Factory<GetRememberedUsersUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetRememberedUsersUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRememberedUsersUseCase get() {
    // Whether repeated calls share one repository depends on what userRepositoryProvider returns;
    // this factory does not decide that.
    return provideGetRememberedUsersUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetRememberedUsersUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetRememberedUsersUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetRememberedUsersUseCase provideGetRememberedUsersUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRememberedUsersUseCase(userRepository));
  }
}

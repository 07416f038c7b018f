/*
 * Builds a GetCurrentUserUseCase on demand by asking UseCasesModule for it, passing in a user
 * repository taken from its Provider at that moment. Both get() and the static provide method
 * follow one path, so both apply the same non-null rule to the module's result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class UseCasesModule_ProvideGetCurrentUserUseCaseFactory implements Factory<GetCurrentUserUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetCurrentUserUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCurrentUserUseCase get() {
    // The repository is fetched again on every call and nothing is cached here, so each get() runs
    // the module method again.
    return provideGetCurrentUserUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCurrentUserUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetCurrentUserUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetCurrentUserUseCase provideGetCurrentUserUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentUserUseCase(userRepository));
  }
}

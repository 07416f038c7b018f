/*
 * Supplies GetCurrentUserByIDUseCase by taking an IUserRepository from its provider and passing
 * it, with the stored UseCasesModule, to the module's provide method each time get() is invoked.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;

public final class UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory implements Factory<GetCurrentUserByIDUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCurrentUserByIDUseCase get() {
    // The user repository is looked up again on every call. Nothing is cached, so each get() leads
    // to a new module call.
    return provideGetCurrentUserByIDUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetCurrentUserByIDUseCase provideGetCurrentUserByIDUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so both
    // get() and direct callers of this static method are guaranteed a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrentUserByIDUseCase(userRepository));
  }
}

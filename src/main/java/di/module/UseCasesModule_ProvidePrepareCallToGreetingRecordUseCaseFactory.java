/*
 * Supplies a PrepareCallToGreetingRecordUseCase by passing one user repository to
 * UseCasesModule.providePrepareCallToGreetingRecordUseCase. get() resolves the repository provider
 * and forwards to the static helper, which also null-checks the module's result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;

public final class UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory implements Factory<PrepareCallToGreetingRecordUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrepareCallToGreetingRecordUseCase get() {
    // The provider is read on every call, and the module is invoked every time as well.
    return providePrepareCallToGreetingRecordUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory(
        module, userRepositoryProvider);
  }

  public static PrepareCallToGreetingRecordUseCase providePrepareCallToGreetingRecordUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // A null from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providePrepareCallToGreetingRecordUseCase(userRepository));
  }
}

/*
 * Supplies PrepareCallToGreetingRecordUseCase through a Dagger Factory whose get() resolves a
 * single user repository and passes it to
 * UseCasesModule.providePrepareCallToGreetingRecordUseCase, rejecting a null result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;

public final class UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory implements Factory<PrepareCallToGreetingRecordUseCase> {
  private final UseCasesModule module;

  /**
   * Sole dependency, queried afresh on each get(), so this factory holds no repository of its own.
   */
  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PrepareCallToGreetingRecordUseCase get() {
    // Delegates to the static method so the injection path and direct callers share one null
    // check.
    return providePrepareCallToGreetingRecordUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory(module, userRepositoryProvider);
  }

  public static PrepareCallToGreetingRecordUseCase providePrepareCallToGreetingRecordUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.providePrepareCallToGreetingRecordUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

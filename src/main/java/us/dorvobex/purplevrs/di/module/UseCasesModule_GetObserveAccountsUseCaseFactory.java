/*
 * Builds an ObserveAccountsUseCase from a user repository and a SIP registration manager, both
 * drawn from providers only when get() runs. The module's getObserveAccountsUseCase combines them,
 * and the static helper of the same name rejects a null result. The constructor and create just
 * record the module and the two providers, so building the factory resolves nothing.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;

public final class UseCasesModule_GetObserveAccountsUseCaseFactory implements Factory<ObserveAccountsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * This second provider supplies the registration manager, which the module method receives after
   * the user repository.
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public UseCasesModule_GetObserveAccountsUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public ObserveAccountsUseCase get() {
    // Arguments are evaluated left to right, so the user repository is resolved before the
    // registration manager. An exception from either provider stops the call before the module
    // runs.
    return getObserveAccountsUseCase(module, userRepositoryProvider.get(), sipRegistrationManagerProvider.get());
  }

  public static UseCasesModule_GetObserveAccountsUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new UseCasesModule_GetObserveAccountsUseCaseFactory(module, userRepositoryProvider, sipRegistrationManagerProvider);
  }

  /**
   * Callers holding both objects can call this directly without providers and still get the
   * non-null guarantee.
   */
  public static ObserveAccountsUseCase getObserveAccountsUseCase(UseCasesModule instance,
      IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager) {
    return Preconditions.checkNotNull(instance.getObserveAccountsUseCase(userRepository, sipRegistrationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

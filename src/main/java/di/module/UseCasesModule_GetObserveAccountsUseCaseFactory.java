/*
 * Supplies ObserveAccountsUseCase by combining a user repository and a SIP registration manager
 * through UseCasesModule.getObserveAccountsUseCase. Both providers are held from construction and
 * resolved only inside get, user repository before registration manager. The results go through
 * the static helper, which rejects null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;

public final class UseCasesModule_GetObserveAccountsUseCaseFactory implements Factory<ObserveAccountsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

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
    // Argument order must match the module method's parameters, user repository first and SIP
    // registration manager second. Resolution happens in that same order, so a provider that
    // throws stops the call before the next one is asked.
    return getObserveAccountsUseCase(module, userRepositoryProvider.get(), sipRegistrationManagerProvider.get());
  }

  public static UseCasesModule_GetObserveAccountsUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new UseCasesModule_GetObserveAccountsUseCaseFactory(module, userRepositoryProvider, sipRegistrationManagerProvider);
  }

  public static ObserveAccountsUseCase getObserveAccountsUseCase(UseCasesModule instance,
      IUserRepository userRepository, ISIPRegistrationManager sipRegistrationManager) {
    // Throws NullPointerException if the module method yields null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.getObserveAccountsUseCase(userRepository, sipRegistrationManager));
  }
}

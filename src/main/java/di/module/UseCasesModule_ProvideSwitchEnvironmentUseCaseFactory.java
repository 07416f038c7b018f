/*
 * Builds SwitchEnvironmentUseCase from an environment repository, a network manager and a user
 * repository, resolved through providers only when get() is called and forwarded to
 * UseCasesModule.provideSwitchEnvironmentUseCase. The static provideSwitchEnvironmentUseCase takes
 * values that are already resolved, so it can be called without constructing a factory. get() is
 * just that call, fed from the stored providers.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;

public final class UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory implements Factory<SwitchEnvironmentUseCase> {
  private final UseCasesModule module;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SwitchEnvironmentUseCase get() {
    // Provider order follows the parameter list: environment repository, then network manager,
    // then user repository. A provider that throws stops the call before the module is reached.
    return provideSwitchEnvironmentUseCase(module, environmentRepositoryProvider.get(), networkManagerProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory create(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory(module, environmentRepositoryProvider, networkManagerProvider, userRepositoryProvider);
  }

  public static SwitchEnvironmentUseCase provideSwitchEnvironmentUseCase(UseCasesModule instance,
      IEnvironmentRepository environmentRepository, INetworkManager networkManager,
      IUserRepository userRepository) {
    // The module result is checked, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchEnvironmentUseCase(environmentRepository, networkManager, userRepository));
  }
}

/*
 * Builds SwitchEnvironmentUseCase objects for Dagger from three providers: the environment
 * repository, the network manager and the user repository. The constructor only stores the
 * providers and resolves none of them. get() pulls one value from each provider and hands them to
 * newInstance, which calls the use case constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SwitchEnvironmentUseCase_Factory implements Factory<SwitchEnvironmentUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SwitchEnvironmentUseCase_Factory(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SwitchEnvironmentUseCase get() {
    // Each call resolves all three providers again and returns a new use case. Whether the
    // repositories and network manager themselves are shared across calls depends on how their
    // providers are bound.
    return newInstance(
        environmentRepositoryProvider.get(),
        networkManagerProvider.get(),
        userRepositoryProvider.get());
  }

  public static SwitchEnvironmentUseCase_Factory create(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SwitchEnvironmentUseCase_Factory(
        environmentRepositoryProvider, networkManagerProvider, userRepositoryProvider);
  }

  /**
   * This static path skips the providers entirely, for callers that already hold the three
   * dependencies.
   */
  public static SwitchEnvironmentUseCase newInstance(
      IEnvironmentRepository environmentRepository,
      INetworkManager networkManager,
      IUserRepository userRepository) {
    return new SwitchEnvironmentUseCase(environmentRepository, networkManager, userRepository);
  }
}

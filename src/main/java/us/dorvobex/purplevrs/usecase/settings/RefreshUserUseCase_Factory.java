/*
 * Supplies RefreshUserUseCase instances for Dagger, combining a user repository, a network manager
 * and a Gson instance held behind three providers. Construction only stores the providers. get()
 * resolves all three each time and forwards them to newInstance, which calls the use case
 * constructor.
 */
package us.dorvobex.purplevrs.usecase.settings;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class RefreshUserUseCase_Factory implements Factory<RefreshUserUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public RefreshUserUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // Resolution order follows the argument list: user repository, then network manager, then
    // Gson. Each call yields a new use case.
    return newInstance(userRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static RefreshUserUseCase_Factory create(Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new RefreshUserUseCase_Factory(userRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand.
   */
  public static RefreshUserUseCase newInstance(IUserRepository userRepository,
      INetworkManager networkManager, Gson gson) {
    return new RefreshUserUseCase(userRepository, networkManager, gson);
  }
}

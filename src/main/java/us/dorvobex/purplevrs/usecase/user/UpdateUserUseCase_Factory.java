/*
 * Builds UpdateUserUseCase for the dependency graph. The three providers are held as given, and
 * each get() asks every provider once before constructing a new use case, so instances are never
 * shared by this factory. create() and newInstance() offer the same two steps without an existing
 * factory.
 */
package us.dorvobex.purplevrs.usecase.user;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UpdateUserUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return newInstance(networkManagerProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UpdateUserUseCase_Factory(networkManagerProvider, userRepositoryProvider, gsonProvider);
  }

  /**
   * The arguments go to the constructor in this order: network manager, then repository, then
   * Gson. The order is the same in the constructor and in create(), so keep all of them in step
   * when changing one.
   */
  public static UpdateUserUseCase newInstance(INetworkManager networkManager,
      IUserRepository userRepository, Gson gson) {
    return new UpdateUserUseCase(networkManager, userRepository, gson);
  }
}

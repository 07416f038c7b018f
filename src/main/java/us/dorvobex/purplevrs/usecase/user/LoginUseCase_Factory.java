/*
 * Supplies LoginUseCase instances that take a network manager, a user repository and a Gson
 * instance. The three providers are stored at construction, and get reads them in the same order
 * as the newInstance parameters. Adding or reordering a dependency therefore means changing the
 * fields, both constructor argument lists and that call together.
 */
package us.dorvobex.purplevrs.usecase.user;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public LoginUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginUseCase get() {
    // Providers are read left to right, network manager first, and a new LoginUseCase is built on
    // each call.
    return newInstance(networkManagerProvider.get(), userRepositoryProvider.get(), gsonProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider) {
    return new LoginUseCase_Factory(networkManagerProvider, userRepositoryProvider, gsonProvider);
  }

  public static LoginUseCase newInstance(INetworkManager networkManager,
      IUserRepository userRepository, Gson gson) {
    return new LoginUseCase(networkManager, userRepository, gson);
  }
}

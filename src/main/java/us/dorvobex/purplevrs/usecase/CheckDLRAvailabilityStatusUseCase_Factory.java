/*
 * Creates CheckDLRAvailabilityStatusUseCase objects for Dagger from a network manager and a Gson
 * instance. Each dependency has its own provider, and get() resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;

public final class CheckDLRAvailabilityStatusUseCase_Factory implements Factory<CheckDLRAvailabilityStatusUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public CheckDLRAvailabilityStatusUseCase_Factory(
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckDLRAvailabilityStatusUseCase get() {
    // Java evaluates the arguments left to right, so the network manager provider is asked first
    // and Gson second, matching the constructor's parameter order.
    return newInstance(networkManagerProvider.get(), gsonProvider.get());
  }

  public static CheckDLRAvailabilityStatusUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new CheckDLRAvailabilityStatusUseCase_Factory(networkManagerProvider, gsonProvider);
  }

  public static CheckDLRAvailabilityStatusUseCase newInstance(INetworkManager networkManager,
      Gson gson) {
    return new CheckDLRAvailabilityStatusUseCase(networkManager, gson);
  }
}

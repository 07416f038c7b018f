/*
 * Supplies GetVideoMailGreetingURLUseCase instances for Dagger, pairing a network manager with a
 * Gson instance taken from two stored providers.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;

public final class GetVideoMailGreetingURLUseCase_Factory implements Factory<GetVideoMailGreetingURLUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public GetVideoMailGreetingURLUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetVideoMailGreetingURLUseCase get() {
    // Each call asks both providers again and builds a new use case. The network manager is
    // requested first, then Gson, in the order newInstance expects.
    return newInstance(networkManagerProvider.get(), gsonProvider.get());
  }

  public static GetVideoMailGreetingURLUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new GetVideoMailGreetingURLUseCase_Factory(networkManagerProvider, gsonProvider);
  }

  /**
   * Lets callers build the use case directly from dependencies they already hold, skipping the
   * providers.
   */
  public static GetVideoMailGreetingURLUseCase newInstance(INetworkManager networkManager,
      Gson gson) {
    return new GetVideoMailGreetingURLUseCase(networkManager, gson);
  }
}

/*
 * Supplies SyncVideoMailsUseCase instances for Dagger from three stored providers: a network
 * manager, the mail repository and Gson. The factory keeps only the providers. Each get() resolves
 * all three and passes them to newInstance, which calls the use case constructor in the same
 * argument order.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SyncVideoMailsUseCase_Factory implements Factory<SyncVideoMailsUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SyncVideoMailsUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> purpleMailRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncVideoMailsUseCase get() {
    // Arguments are evaluated left to right, so the network manager is requested first, then the
    // repository, then Gson. A new use case is built on every call.
    return newInstance(networkManagerProvider.get(), purpleMailRepositoryProvider.get(), gsonProvider.get());
  }

  public static SyncVideoMailsUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<IPurpleMailRepository> purpleMailRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new SyncVideoMailsUseCase_Factory(networkManagerProvider, purpleMailRepositoryProvider, gsonProvider);
  }

  public static SyncVideoMailsUseCase newInstance(INetworkManager networkManager,
      IPurpleMailRepository purpleMailRepository, Gson gson) {
    return new SyncVideoMailsUseCase(networkManager, purpleMailRepository, gson);
  }
}

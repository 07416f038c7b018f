/*
 * Produces SyncCallHistoryUseCase objects for Dagger from a network manager, a call history
 * repository and a Gson instance. Construction only stores the three providers. get() resolves
 * them in declaration order, and newInstance forwards the values to the use case constructor.
 * newInstance can also be called directly with dependencies that are already built.
 */
package us.dorvobex.purplevrs.usecase.callHistory;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SyncCallHistoryUseCase_Factory implements Factory<SyncCallHistoryUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SyncCallHistoryUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncCallHistoryUseCase get() {
    // Resolution happens per call. A provider that throws, or that returns a different object,
    // affects only the use case built by that call.
    return newInstance(networkManagerProvider.get(), callHistoryRepositoryProvider.get(), gsonProvider.get());
  }

  public static SyncCallHistoryUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SyncCallHistoryUseCase_Factory(networkManagerProvider, callHistoryRepositoryProvider, gsonProvider);
  }

  public static SyncCallHistoryUseCase newInstance(INetworkManager networkManager,
      ICallHistoryRepository callHistoryRepository, Gson gson) {
    return new SyncCallHistoryUseCase(networkManager, callHistoryRepository, gson);
  }
}

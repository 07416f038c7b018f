/*
 * Produces SyncBlockedNumbersUseCase objects for Dagger by combining a network manager, a contact
 * repository and a Gson instance, each taken from its own provider. The providers are stored at
 * construction and resolved only in get(). get() forwards the three values to newInstance, which
 * calls the use case constructor.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SyncBlockedNumbersUseCase_Factory implements Factory<SyncBlockedNumbersUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * Gson also comes from a provider, so the use case receives whichever Gson instance the graph
   * binds.
   */
  private final Provider<Gson> gsonProvider;

  public SyncBlockedNumbersUseCase_Factory(Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncBlockedNumbersUseCase get() {
    return newInstance(networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static SyncBlockedNumbersUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SyncBlockedNumbersUseCase_Factory(networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static SyncBlockedNumbersUseCase newInstance(INetworkManager networkManager,
      IContactRepository contactRepository, Gson gson) {
    return new SyncBlockedNumbersUseCase(networkManager, contactRepository, gson);
  }
}

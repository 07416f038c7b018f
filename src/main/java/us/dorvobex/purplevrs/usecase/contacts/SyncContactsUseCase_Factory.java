/*
 * Produces SyncContactsUseCase objects for Dagger from four dependencies: an application Context,
 * a network manager, a contact repository and a Gson instance. create() or the constructor stores
 * the providers, and get() resolves each of them once per call. newInstance forwards the four
 * values, in that order, to the use case constructor.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SyncContactsUseCase_Factory implements Factory<SyncContactsUseCase> {
  /**
   * The factory passes on whatever Context this provider returns, without checking it.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SyncContactsUseCase_Factory(Provider<Context> appContextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncContactsUseCase get() {
    // A fresh use case comes out of every call, while sharing of the four dependencies is decided
    // by their providers.
    return newInstance(appContextProvider.get(), networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static SyncContactsUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SyncContactsUseCase_Factory(appContextProvider, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  /**
   * This method can be used without providers when the caller already has all four dependencies.
   */
  public static SyncContactsUseCase newInstance(Context appContext, INetworkManager networkManager,
      IContactRepository contactRepository, Gson gson) {
    return new SyncContactsUseCase(appContext, networkManager, contactRepository, gson);
  }
}

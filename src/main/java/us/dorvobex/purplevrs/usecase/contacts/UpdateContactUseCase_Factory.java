/*
 * Builds UpdateContactUseCase instances for Dagger from an Android Context, a network manager, a
 * contact repository and a Gson instance. The providers are held unresolved from construction
 * onward. Each get() resolves all four and calls newInstance, which invokes the use case
 * constructor with the values in the same order as its parameters.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;

public final class UpdateContactUseCase_Factory implements Factory<UpdateContactUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * Gson is supplied from the graph like the other dependencies, so the use case uses whatever
   * Gson the binding provides.
   */
  private final Provider<Gson> gsonProvider;

  public UpdateContactUseCase_Factory(Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    // If any provider throws, the exception propagates out of this call and no use case is
    // returned.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static UpdateContactUseCase_Factory create(Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UpdateContactUseCase_Factory(contextProvider, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  /**
   * This is a direct construction path for callers holding the four dependencies, bypassing the
   * providers entirely.
   */
  public static UpdateContactUseCase newInstance(Context context, INetworkManager networkManager,
      IContactRepository contactRepository, Gson gson) {
    return new UpdateContactUseCase(context, networkManager, contactRepository, gson);
  }
}

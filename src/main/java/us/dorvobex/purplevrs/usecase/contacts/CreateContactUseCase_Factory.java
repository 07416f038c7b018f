/*
 * Creates CreateContactUseCase instances for Dagger from an Android Context and a network manager.
 * get() resolves both providers on each call and hands them to newInstance. create() is the static
 * way to build the factory from providers.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;

public final class CreateContactUseCase_Factory implements Factory<CreateContactUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public CreateContactUseCase_Factory(Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CreateContactUseCase get() {
    return newInstance(contextProvider.get(), networkManagerProvider.get());
  }

  public static CreateContactUseCase_Factory create(Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new CreateContactUseCase_Factory(contextProvider, networkManagerProvider);
  }

  /**
   * This method takes ready dependencies and calls the constructor directly, with the Context
   * first and the network manager second.
   */
  public static CreateContactUseCase newInstance(Context context, INetworkManager networkManager) {
    return new CreateContactUseCase(context, networkManager);
  }
}

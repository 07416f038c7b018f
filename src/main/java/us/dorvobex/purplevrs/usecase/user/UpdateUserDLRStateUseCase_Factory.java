/*
 * Supplies UpdateUserDLRStateUseCase instances whose only dependency is an INetworkManager. get
 * takes it from the stored provider, and newInstance passes it to the constructor.
 */
package us.dorvobex.purplevrs.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;

public final class UpdateUserDLRStateUseCase_Factory implements Factory<UpdateUserDLRStateUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  public UpdateUserDLRStateUseCase_Factory(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public UpdateUserDLRStateUseCase get() {
    // Each call returns a new use case. The provider decides whether the network manager is shared
    // between them.
    return newInstance(networkManagerProvider.get());
  }

  public static UpdateUserDLRStateUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider) {
    return new UpdateUserDLRStateUseCase_Factory(networkManagerProvider);
  }

  public static UpdateUserDLRStateUseCase newInstance(INetworkManager networkManager) {
    return new UpdateUserDLRStateUseCase(networkManager);
  }
}

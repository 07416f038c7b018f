/*
 * Dagger factory for GetPlaceDetailsUseCase. Each get() call pulls an INetworkManager from its
 * provider and builds a new use case through newInstance. create and the public constructor give
 * the same factory.
 */
package usecase.numberlookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;

public final class GetPlaceDetailsUseCase_Factory implements Factory<GetPlaceDetailsUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  public GetPlaceDetailsUseCase_Factory(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public GetPlaceDetailsUseCase get() {
    return newInstance(networkManagerProvider.get());
  }

  public static GetPlaceDetailsUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider) {
    return new GetPlaceDetailsUseCase_Factory(networkManagerProvider);
  }

  public static GetPlaceDetailsUseCase newInstance(INetworkManager networkManager) {
    return new GetPlaceDetailsUseCase(networkManager);
  }
}

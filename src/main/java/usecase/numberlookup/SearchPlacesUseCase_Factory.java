/*
 * Dagger factory for SearchPlacesUseCase. Every get() call takes an INetworkManager from the
 * provider and passes it to newInstance, so each call returns a new use case. The static create
 * wraps the constructor.
 */
package usecase.numberlookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;

public final class SearchPlacesUseCase_Factory implements Factory<SearchPlacesUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  public SearchPlacesUseCase_Factory(Provider<INetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public SearchPlacesUseCase get() {
    return newInstance(networkManagerProvider.get());
  }

  public static SearchPlacesUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider) {
    return new SearchPlacesUseCase_Factory(networkManagerProvider);
  }

  public static SearchPlacesUseCase newInstance(INetworkManager networkManager) {
    return new SearchPlacesUseCase(networkManager);
  }
}

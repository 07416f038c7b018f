/*
 * Creates RequestPermissionsChainViewModel from a Context supplied by a Dagger provider. get asks
 * the provider for the context and passes it to newInstance, which calls the constructor, so every
 * get returns a new view model.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionsChainViewModel_Factory implements Factory<RequestPermissionsChainViewModel> {
  private final Provider<Context> appContextProvider;

  public RequestPermissionsChainViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RequestPermissionsChainViewModel get() {
    return newInstance(appContextProvider.get());
  }

  public static RequestPermissionsChainViewModel_Factory create(
      Provider<Context> appContextProvider) {
    return new RequestPermissionsChainViewModel_Factory(appContextProvider);
  }

  /**
   * Static, so code that already holds a Context can build the view model without a provider.
   */
  public static RequestPermissionsChainViewModel newInstance(Context appContext) {
    return new RequestPermissionsChainViewModel(appContext);
  }
}

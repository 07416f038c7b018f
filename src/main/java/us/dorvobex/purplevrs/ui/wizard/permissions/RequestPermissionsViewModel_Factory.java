/*
 * Builds a RequestPermissionsViewModel from a Context: get takes a Context from the stored
 * provider on each call and passes it to newInstance, which calls the constructor, so each get
 * returns a new view model.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPermissionsViewModel_Factory implements Factory<RequestPermissionsViewModel> {
  private final Provider<Context> appContextProvider;

  public RequestPermissionsViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RequestPermissionsViewModel get() {
    return newInstance(appContextProvider.get());
  }

  public static RequestPermissionsViewModel_Factory create(
      Provider<Context> appContextProvider) {
    return new RequestPermissionsViewModel_Factory(appContextProvider);
  }

  public static RequestPermissionsViewModel newInstance(Context appContext) {
    return new RequestPermissionsViewModel(appContext);
  }
}

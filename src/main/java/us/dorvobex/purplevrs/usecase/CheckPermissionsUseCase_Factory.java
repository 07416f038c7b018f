/*
 * Supplies CheckPermissionsUseCase objects to Dagger, each built with the Context from the stored
 * provider; get() resolves it and delegates construction to newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPermissionsUseCase_Factory implements Factory<CheckPermissionsUseCase> {
  private final Provider<Context> appContextProvider;

  public CheckPermissionsUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CheckPermissionsUseCase get() {
    // Every call resolves the Context again and returns a new use case.
    return newInstance(appContextProvider.get());
  }

  public static CheckPermissionsUseCase_Factory create(Provider<Context> appContextProvider) {
    return new CheckPermissionsUseCase_Factory(appContextProvider);
  }

  public static CheckPermissionsUseCase newInstance(Context appContext) {
    return new CheckPermissionsUseCase(appContext);
  }
}

/*
 * Produces GetVersionNameUseCase instances by passing the Context from appContextProvider into the
 * use case constructor. create and newInstance give static entry points for the factory and for
 * direct construction.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionNameUseCase_Factory implements Factory<GetVersionNameUseCase> {
  private final Provider<Context> appContextProvider;

  public GetVersionNameUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetVersionNameUseCase get() {
    // Each call makes a new use case with the Context the provider currently returns.
    return newInstance(appContextProvider.get());
  }

  public static GetVersionNameUseCase_Factory create(Provider<Context> appContextProvider) {
    return new GetVersionNameUseCase_Factory(appContextProvider);
  }

  public static GetVersionNameUseCase newInstance(Context appContext) {
    return new GetVersionNameUseCase(appContext);
  }
}

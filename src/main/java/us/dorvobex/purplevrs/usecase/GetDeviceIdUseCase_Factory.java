/*
 * Creates GetDeviceIdUseCase objects for Dagger, handing each the Context resolved from the stored
 * provider; get() does the lookup and newInstance runs the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceIdUseCase_Factory implements Factory<GetDeviceIdUseCase> {
  private final Provider<Context> appContextProvider;

  public GetDeviceIdUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetDeviceIdUseCase get() {
    // Each call yields a new use case.
    return newInstance(appContextProvider.get());
  }

  public static GetDeviceIdUseCase_Factory create(Provider<Context> appContextProvider) {
    return new GetDeviceIdUseCase_Factory(appContextProvider);
  }

  public static GetDeviceIdUseCase newInstance(Context appContext) {
    return new GetDeviceIdUseCase(appContext);
  }
}

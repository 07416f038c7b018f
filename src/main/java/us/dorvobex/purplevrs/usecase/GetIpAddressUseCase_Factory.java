/*
 * Produces GetIpAddressUseCase objects for Dagger from a Context: get() resolves the stored
 * provider and passes the result through newInstance to the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIpAddressUseCase_Factory implements Factory<GetIpAddressUseCase> {
  private final Provider<Context> appContextProvider;

  public GetIpAddressUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetIpAddressUseCase get() {
    // Nothing is cached, so each call returns a new use case.
    return newInstance(appContextProvider.get());
  }

  public static GetIpAddressUseCase_Factory create(Provider<Context> appContextProvider) {
    return new GetIpAddressUseCase_Factory(appContextProvider);
  }

  public static GetIpAddressUseCase newInstance(Context appContext) {
    return new GetIpAddressUseCase(appContext);
  }
}

/*
 * Supplies CheckBluetoothStateUseCase objects to Dagger, each given the Context returned by the
 * stored provider; get() resolves that provider and passes the Context through newInstance to the
 * constructor.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBluetoothStateUseCase_Factory implements Factory<CheckBluetoothStateUseCase> {
  private final Provider<Context> appContextProvider;

  public CheckBluetoothStateUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CheckBluetoothStateUseCase get() {
    // A new use case is created on every call.
    return newInstance(appContextProvider.get());
  }

  public static CheckBluetoothStateUseCase_Factory create(Provider<Context> appContextProvider) {
    return new CheckBluetoothStateUseCase_Factory(appContextProvider);
  }

  public static CheckBluetoothStateUseCase newInstance(Context appContext) {
    return new CheckBluetoothStateUseCase(appContext);
  }
}

/*
 * Dagger factory for the beacon emulation view model, which needs an application Context and a
 * CheckBluetoothStateUseCase. Both providers are stored at construction. get() asks each provider
 * for a value, context first and then the Bluetooth use case, and passes them to newInstance, the
 * one place the constructor is called.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;

public final class VriOnTheFlyToolsBeaconEmulationViewModel_Factory implements Factory<VriOnTheFlyToolsBeaconEmulationViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

  public VriOnTheFlyToolsBeaconEmulationViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.checkBluetoothStateUseCaseProvider = checkBluetoothStateUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsBeaconEmulationViewModel get() {
    // This factory caches nothing, so every get() returns a new view model built from whatever the
    // providers hand back at that moment.
    return newInstance(appContextProvider.get(), checkBluetoothStateUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsBeaconEmulationViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    return new VriOnTheFlyToolsBeaconEmulationViewModel_Factory(appContextProvider, checkBluetoothStateUseCaseProvider);
  }

  public static VriOnTheFlyToolsBeaconEmulationViewModel newInstance(Context appContext,
      CheckBluetoothStateUseCase checkBluetoothStateUseCase) {
    return new VriOnTheFlyToolsBeaconEmulationViewModel(appContext, checkBluetoothStateUseCase);
  }
}

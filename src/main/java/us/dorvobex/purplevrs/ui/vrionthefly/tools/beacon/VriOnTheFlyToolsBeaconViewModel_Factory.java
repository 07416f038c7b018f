/*
 * Dagger factory for the beacon selection view model, which depends on an application Context, a
 * SetupVriToolsUseCase and a CheckBluetoothStateUseCase. The three providers are kept from
 * construction. Each get() resolves them and passes the values to newInstance, which alone calls
 * the constructor. create() builds the factory from providers, and newInstance() builds a view
 * model from ready values without any factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsBeaconViewModel_Factory implements Factory<VriOnTheFlyToolsBeaconViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

  public VriOnTheFlyToolsBeaconViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.checkBluetoothStateUseCaseProvider = checkBluetoothStateUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsBeaconViewModel get() {
    // Providers are resolved in constructor-argument order: context, setup use case, Bluetooth use
    // case. A provider that throws stops creation before the later ones are asked. No instance is
    // cached, so each call yields a new view model.
    return newInstance(appContextProvider.get(), setupVriToolsUseCaseProvider.get(), checkBluetoothStateUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsBeaconViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider) {
    return new VriOnTheFlyToolsBeaconViewModel_Factory(appContextProvider, setupVriToolsUseCaseProvider, checkBluetoothStateUseCaseProvider);
  }

  public static VriOnTheFlyToolsBeaconViewModel newInstance(Context appContext,
      SetupVriToolsUseCase setupVriToolsUseCase,
      CheckBluetoothStateUseCase checkBluetoothStateUseCase) {
    return new VriOnTheFlyToolsBeaconViewModel(appContext, setupVriToolsUseCase, checkBluetoothStateUseCase);
  }
}

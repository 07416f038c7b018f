/*
 * Dagger factory for the beacon result view model, which needs three dependencies: an app Context,
 * a CheckBluetoothStateUseCase and a SetupVriToolsUseCase. get() resolves each provider and
 * forwards the values through newInstance to the constructor.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultBeaconViewModel_Factory implements Factory<QrCodeResultBeaconViewModel> {
  /**
   * The three providers are held for the factory's lifetime and consulted afresh on every get().
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public QrCodeResultBeaconViewModel_Factory(Provider<Context> appContextProvider,
      Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.checkBluetoothStateUseCaseProvider = checkBluetoothStateUseCaseProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public QrCodeResultBeaconViewModel get() {
    // Resolves the three providers in constructor order on each call, so every get() returns a new
    // view model.
    return newInstance(appContextProvider.get(), checkBluetoothStateUseCaseProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static QrCodeResultBeaconViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new QrCodeResultBeaconViewModel_Factory(appContextProvider, checkBluetoothStateUseCaseProvider, setupVriToolsUseCaseProvider);
  }

  /**
   * Static, letting a caller with all three dependencies in hand build the view model without
   * providers.
   */
  public static QrCodeResultBeaconViewModel newInstance(Context appContext,
      CheckBluetoothStateUseCase checkBluetoothStateUseCase,
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new QrCodeResultBeaconViewModel(appContext, checkBluetoothStateUseCase, setupVriToolsUseCase);
  }
}

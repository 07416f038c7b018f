/*
 * Dagger factory for QrCodeResultLocationViewModel. It keeps providers for the application
 * Context, SetupVriToolsUseCase and GetCurrentLocation. Each get() takes one value from each
 * provider and passes them to the view model's constructor. The static create wraps the providers
 * in a factory, and newInstance builds a view model from values that are already resolved.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

import usecase.GetCurrentLocation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeResultLocationViewModel_Factory implements Factory<QrCodeResultLocationViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<GetCurrentLocation> getCurrentLocationProvider;

  public QrCodeResultLocationViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider) {
    this.appContextProvider = appContextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
  }

  @Override
  public QrCodeResultLocationViewModel get() {
    // Every call creates a new view model; whether its dependencies are shared depends on their
    // providers' scope.
    return newInstance(appContextProvider.get(), setupVriToolsUseCaseProvider.get(), getCurrentLocationProvider.get());
  }

  public static QrCodeResultLocationViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<GetCurrentLocation> getCurrentLocationProvider) {
    return new QrCodeResultLocationViewModel_Factory(appContextProvider, setupVriToolsUseCaseProvider, getCurrentLocationProvider);
  }

  public static QrCodeResultLocationViewModel newInstance(Context appContext,
      SetupVriToolsUseCase setupVriToolsUseCase, GetCurrentLocation getCurrentLocation) {
    // The parameters must keep the constructor's order: context, then the setup use case, then the
    // location lookup.
    return new QrCodeResultLocationViewModel(appContext, setupVriToolsUseCase, getCurrentLocation);
  }
}

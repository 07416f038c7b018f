/*
 * Builds QrCodeResultPinCodeViewModel instances for Dagger from two providers, one for an
 * application Context and one for SetupVriToolsUseCase. get() resolves both providers on every
 * call and constructs a new view model each time. The static newInstance lets callers that already
 * hold both dependencies skip the providers.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultPinCodeViewModel_Factory implements Factory<QrCodeResultPinCodeViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public QrCodeResultPinCodeViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public QrCodeResultPinCodeViewModel get() {
    // The Context is passed before the use case, following the view model constructor's parameter
    // order.
    return newInstance(appContextProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static QrCodeResultPinCodeViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new QrCodeResultPinCodeViewModel_Factory(appContextProvider, setupVriToolsUseCaseProvider);
  }

  public static QrCodeResultPinCodeViewModel newInstance(Context appContext,
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new QrCodeResultPinCodeViewModel(appContext, setupVriToolsUseCase);
  }
}

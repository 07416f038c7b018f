/*
 * Creates QrCodeResultTimerViewModel instances for Dagger from a Context provider and a
 * SetupVriToolsUseCase provider. get() resolves both on every call, so each call yields a new view
 * model. The static newInstance serves callers that already hold both dependencies.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class QrCodeResultTimerViewModel_Factory implements Factory<QrCodeResultTimerViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public QrCodeResultTimerViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public QrCodeResultTimerViewModel get() {
    // The Context comes before the use case, following the view model constructor's parameter
    // order.
    return newInstance(appContextProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static QrCodeResultTimerViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new QrCodeResultTimerViewModel_Factory(appContextProvider, setupVriToolsUseCaseProvider);
  }

  public static QrCodeResultTimerViewModel newInstance(Context appContext,
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new QrCodeResultTimerViewModel(appContext, setupVriToolsUseCase);
  }
}

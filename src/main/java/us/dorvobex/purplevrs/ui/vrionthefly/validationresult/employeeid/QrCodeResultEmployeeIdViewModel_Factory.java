/*
 * Dagger factory for QrCodeResultEmployeeIdViewModel. It keeps providers for the application
 * Context, SetupVriToolsUseCase and CheckEmployeeIdStateUseCase. On each get() it pulls one value
 * from each provider and passes them to the view model's constructor. The static create builds the
 * factory from providers, and newInstance builds a view model directly from values that are
 * already resolved.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeResultEmployeeIdViewModel_Factory implements Factory<QrCodeResultEmployeeIdViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider;

  public QrCodeResultEmployeeIdViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.checkEmployeeIdStateUseCaseProvider = checkEmployeeIdStateUseCaseProvider;
  }

  @Override
  public QrCodeResultEmployeeIdViewModel get() {
    // Each call constructs a new view model; whether its dependencies are new or shared depends on
    // how their providers are scoped.
    return newInstance(appContextProvider.get(), setupVriToolsUseCaseProvider.get(), checkEmployeeIdStateUseCaseProvider.get());
  }

  public static QrCodeResultEmployeeIdViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider) {
    return new QrCodeResultEmployeeIdViewModel_Factory(appContextProvider, setupVriToolsUseCaseProvider, checkEmployeeIdStateUseCaseProvider);
  }

  public static QrCodeResultEmployeeIdViewModel newInstance(Context appContext,
      SetupVriToolsUseCase setupVriToolsUseCase,
      CheckEmployeeIdStateUseCase checkEmployeeIdStateUseCase) {
    // The argument order must match the view model constructor: context first, then the setup use
    // case, then the employee-ID state use case.
    return new QrCodeResultEmployeeIdViewModel(appContext, setupVriToolsUseCase, checkEmployeeIdStateUseCase);
  }
}

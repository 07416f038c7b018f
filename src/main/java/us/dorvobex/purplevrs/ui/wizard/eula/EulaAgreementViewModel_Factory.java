/*
 * Builds EulaAgreementViewModel instances from two providers: an application Context and a
 * ChangeEulaAgreementStatusUseCase. On each call, get asks both providers for a value, in that
 * order, and passes them to newInstance, which is where the constructor is called. newInstance can
 * also be used directly when both dependencies are already at hand. No instance is cached, so each
 * get returns a new view model, and create is a static shorthand for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.eula;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;

public final class EulaAgreementViewModel_Factory implements Factory<EulaAgreementViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ChangeEulaAgreementStatusUseCase> changeEulaAgreementStatusUseCaseProvider;

  public EulaAgreementViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ChangeEulaAgreementStatusUseCase> changeEulaAgreementStatusUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.changeEulaAgreementStatusUseCaseProvider = changeEulaAgreementStatusUseCaseProvider;
  }

  @Override
  public EulaAgreementViewModel get() {
    return newInstance(appContextProvider.get(), changeEulaAgreementStatusUseCaseProvider.get());
  }

  public static EulaAgreementViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<ChangeEulaAgreementStatusUseCase> changeEulaAgreementStatusUseCaseProvider) {
    return new EulaAgreementViewModel_Factory(appContextProvider, changeEulaAgreementStatusUseCaseProvider);
  }

  public static EulaAgreementViewModel newInstance(Context appContext,
      ChangeEulaAgreementStatusUseCase changeEulaAgreementStatusUseCase) {
    return new EulaAgreementViewModel(appContext, changeEulaAgreementStatusUseCase);
  }
}

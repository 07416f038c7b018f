/*
 * Builds CreateAccountViewModel instances from four providers: a Context plus three dependencies.
 * get reads each provider once and passes the values to newInstance, which calls the view model
 * constructor. The create method and the constructor only store the providers, so no dependency is
 * resolved until get runs.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * Supplies the Context that newInstance passes as appContext. Which Context it yields depends on
   * how the provider is bound.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CreateAccountViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.appContextProvider = appContextProvider;
    this.getAgreementsUseCaseProvider = getAgreementsUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Each call yields a new view model. The providers are queried left to right in constructor
   * order, so an exception from one skips the rest.
   */
  @Override
  public CreateAccountViewModel get() {
    return newInstance(appContextProvider.get(), getAgreementsUseCaseProvider.get(), createAccountUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  public static CreateAccountViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new CreateAccountViewModel_Factory(appContextProvider, getAgreementsUseCaseProvider, createAccountUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build the view model without any
   * Provider.
   */
  public static CreateAccountViewModel newInstance(Context appContext,
      GetAgreementsUseCase getAgreementsUseCase, CreateAccountUseCase createAccountUseCase,
      IAnalyticsLogger analyticsLogger) {
    return new CreateAccountViewModel(appContext, getAgreementsUseCase, createAccountUseCase, analyticsLogger);
  }
}

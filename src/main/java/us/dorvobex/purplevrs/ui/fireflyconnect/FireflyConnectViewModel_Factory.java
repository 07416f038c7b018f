/*
 * Supplies FireflyConnectViewModel instances to Dagger from two providers: an application context
 * and the use case that prepares a call to customer care. get resolves both and passes them
 * through newInstance to the view model constructor, while create only wraps the constructor.
 */
package us.dorvobex.purplevrs.ui.fireflyconnect;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;

public final class FireflyConnectViewModel_Factory implements Factory<FireflyConnectViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider;

  public FireflyConnectViewModel_Factory(Provider<Context> appContextProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.prepareCallToCustomerCareUseCaseProvider = prepareCallToCustomerCareUseCaseProvider;
  }

  @Override
  public FireflyConnectViewModel get() {
    // The context provider is queried first, then the use case provider, and each call builds a
    // new view model.
    return newInstance(appContextProvider.get(), prepareCallToCustomerCareUseCaseProvider.get());
  }

  public static FireflyConnectViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<PrepareCallToCustomerCareUseCase> prepareCallToCustomerCareUseCaseProvider) {
    return new FireflyConnectViewModel_Factory(appContextProvider, prepareCallToCustomerCareUseCaseProvider);
  }

  /**
   * Direct construction path that needs no providers; both arguments are forwarded unchanged.
   */
  public static FireflyConnectViewModel newInstance(Context appContext,
      PrepareCallToCustomerCareUseCase prepareCallToCustomerCareUseCase) {
    return new FireflyConnectViewModel(appContext, prepareCallToCustomerCareUseCase);
  }
}

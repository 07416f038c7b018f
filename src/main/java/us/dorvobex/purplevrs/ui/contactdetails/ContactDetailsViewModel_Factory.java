/*
 * Creates ContactDetailsViewModel instances for dependency injection. The factory keeps one
 * provider per constructor argument. Each get call asks all six providers for a value in
 * constructor order and passes them to newInstance, which calls the constructor. create and the
 * public constructor build the same factory, and newInstance can be used alone when the
 * dependencies are already at hand.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class ContactDetailsViewModel_Factory implements Factory<ContactDetailsViewModel> {

  /**
   * Providers are held rather than values, so each get may receive fresh or shared dependencies
   * depending on each provider's scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetContactLookupURI> getContactLookupURIProvider;

  private final Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public ContactDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetContactLookupURI> getContactLookupURIProvider,
      Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getContactLookupURIProvider = getContactLookupURIProvider;
    this.getContactDetailsUseCaseProvider = getContactDetailsUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Every call builds a new ContactDetailsViewModel; this class keeps no instance between calls.
   */
  @Override
  public ContactDetailsViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being called.
    return newInstance(contextProvider.get(), getCurrentUserUseCaseProvider.get(), getContactLookupURIProvider.get(), getContactDetailsUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling any
   * of them.
   */
  public static ContactDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetContactLookupURI> getContactLookupURIProvider,
      Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new ContactDetailsViewModel_Factory(contextProvider, getCurrentUserUseCaseProvider, getContactLookupURIProvider, getContactDetailsUseCaseProvider, prepareCallByNumberUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Direct construction path; argument order must match the ContactDetailsViewModel constructor,
   * since the values are passed straight through.
   */
  public static ContactDetailsViewModel newInstance(Context context,
      GetCurrentUserUseCase getCurrentUserUseCase, GetContactLookupURI getContactLookupURI,
      GetContactDetailsUseCase getContactDetailsUseCase,
      PrepareCallByNumberUseCase prepareCallByNumberUseCase, IAnalyticsLogger analyticsLogger) {
    return new ContactDetailsViewModel(context, getCurrentUserUseCase, getContactLookupURI, getContactDetailsUseCase, prepareCallByNumberUseCase, analyticsLogger);
  }
}

/*
 * Builds CallHistoryDetailsViewModel instances for Dagger from six providers, one for each
 * constructor argument. create stores the providers, get resolves all six at call time, and
 * newInstance makes the plain constructor call with values that are already resolved. No
 * dependency is fetched until get runs, and nothing built is kept.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;

public final class CallHistoryDetailsViewModel_Factory implements Factory<CallHistoryDetailsViewModel> {
  /**
   * Providers are held instead of values, so each dependency is looked up per get call rather than
   * once when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<GetContactForHistoryRecordUseCase> getContactForHistoryRecordUseCaseProvider;

  private final Provider<GetCallHistoryDetailsUseCase> getCallHistoryDetailsUseCaseProvider;

  private final Provider<RemoveCallHistoryRecordUseCase> removeCallHistoryRecordUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  public CallHistoryDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetContactForHistoryRecordUseCase> getContactForHistoryRecordUseCaseProvider,
      Provider<GetCallHistoryDetailsUseCase> getCallHistoryDetailsUseCaseProvider,
      Provider<RemoveCallHistoryRecordUseCase> removeCallHistoryRecordUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getContactForHistoryRecordUseCaseProvider = getContactForHistoryRecordUseCaseProvider;
    this.getCallHistoryDetailsUseCaseProvider = getCallHistoryDetailsUseCaseProvider;
    this.removeCallHistoryRecordUseCaseProvider = removeCallHistoryRecordUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
  }

  @Override
  public CallHistoryDetailsViewModel get() {
    // Resolves the providers in constructor order: context, analytics logger, contact lookup,
    // history-details lookup, record removal, then call preparation. Every call builds a new view
    // model, so any reuse across configuration changes has to come from the caller, for example a
    // ViewModelProvider.
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), getContactForHistoryRecordUseCaseProvider.get(), getCallHistoryDetailsUseCaseProvider.get(), removeCallHistoryRecordUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. The providers are stored unchecked, so a
   * null provider only fails later, when get dereferences it.
   */
  public static CallHistoryDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetContactForHistoryRecordUseCase> getContactForHistoryRecordUseCaseProvider,
      Provider<GetCallHistoryDetailsUseCase> getCallHistoryDetailsUseCaseProvider,
      Provider<RemoveCallHistoryRecordUseCase> removeCallHistoryRecordUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider) {
    return new CallHistoryDetailsViewModel_Factory(contextProvider, analyticsLoggerProvider, getContactForHistoryRecordUseCaseProvider, getCallHistoryDetailsUseCaseProvider, removeCallHistoryRecordUseCaseProvider, prepareCallByNumberUseCaseProvider);
  }

  /**
   * Lets tests or other factories build the view model from values they already hold, without
   * providers. Argument order must match the view model constructor exactly.
   */
  public static CallHistoryDetailsViewModel newInstance(Context context, IAnalyticsLogger analyticsLogger,
      GetContactForHistoryRecordUseCase getContactForHistoryRecordUseCase,
      GetCallHistoryDetailsUseCase getCallHistoryDetailsUseCase,
      RemoveCallHistoryRecordUseCase removeCallHistoryRecordUseCase,
      PrepareCallByNumberUseCase prepareCallByNumberUseCase) {
    return new CallHistoryDetailsViewModel(context, analyticsLogger, getContactForHistoryRecordUseCase, getCallHistoryDetailsUseCase, removeCallHistoryRecordUseCase, prepareCallByNumberUseCase);
  }
}

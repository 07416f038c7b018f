/*
 * Builds CallHistoryViewModel from seven dependencies: the application Context, five use cases and
 * an IAnalyticsLogger. The use cases cover history sync, current-user lookup, preparing a call by
 * number, removing all history and reading history. create stores the seven providers. Each get()
 * calls every provider once, in field order, and forwards the results to newInstance, which
 * invokes the constructor with the same order. No instance is kept here, so every get() yields a
 * new view model.
 */
package us.dorvobex.purplevrs.ui.callhistory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class CallHistoryViewModel_Factory implements Factory<CallHistoryViewModel> {
  /**
   * The parameter order starts with Context and runs through to the analytics logger. The
   * constructor, create, get() and newInstance all use this same order and must be kept in step.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SyncCallHistoryUseCase> syncCallHistoryUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  private final Provider<RemoveAllCallHistoryUseCase> removeAllCallHistoryUseCaseProvider;

  private final Provider<GetCallHistoryUseCase> getCallHistoryUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CallHistoryViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SyncCallHistoryUseCase> syncCallHistoryUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<RemoveAllCallHistoryUseCase> removeAllCallHistoryUseCaseProvider,
      Provider<GetCallHistoryUseCase> getCallHistoryUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.appContextProvider = appContextProvider;
    this.syncCallHistoryUseCaseProvider = syncCallHistoryUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
    this.removeAllCallHistoryUseCaseProvider = removeAllCallHistoryUseCaseProvider;
    this.getCallHistoryUseCaseProvider = getCallHistoryUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public CallHistoryViewModel get() {
    // Java evaluates these arguments left to right. If, say, the third provider throws, the first
    // two have already produced values and the remaining four are never called; the exception
    // leaves get() unchanged.
    return newInstance(appContextProvider.get(), syncCallHistoryUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get(), removeAllCallHistoryUseCaseProvider.get(), getCallHistoryUseCaseProvider.get(), analyticsLoggerProvider.get());}

  public static CallHistoryViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SyncCallHistoryUseCase> syncCallHistoryUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<RemoveAllCallHistoryUseCase> removeAllCallHistoryUseCaseProvider,
      Provider<GetCallHistoryUseCase> getCallHistoryUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    // create takes exactly the constructor's arguments and gives a static way to obtain the
    // factory.
    return new CallHistoryViewModel_Factory(appContextProvider, syncCallHistoryUseCaseProvider, getCurrentUserUseCaseProvider, prepareCallByNumberUseCaseProvider, removeAllCallHistoryUseCaseProvider, getCallHistoryUseCaseProvider, analyticsLoggerProvider);
  }

  public static CallHistoryViewModel newInstance(Context appContext,
      SyncCallHistoryUseCase syncCallHistoryUseCase, GetCurrentUserUseCase getCurrentUserUseCase,
      PrepareCallByNumberUseCase prepareCallByNumberUseCase,
      RemoveAllCallHistoryUseCase removeAllCallHistoryUseCase,
      GetCallHistoryUseCase getCallHistoryUseCase, IAnalyticsLogger analyticsLogger) {
    // The argument order must match CallHistoryViewModel's constructor. Adding a dependency means
    // extending the fields, both parameter lists, get() and this call together.
    return new CallHistoryViewModel(appContext, syncCallHistoryUseCase, getCurrentUserUseCase, prepareCallByNumberUseCase, removeAllCallHistoryUseCase, getCallHistoryUseCase, analyticsLogger);
  }
}

/*
 * Creates CallStatisticsViewModel objects for Dagger from two providers: an application Context
 * and an ObserveCallStatisticsUseCase. get resolves both and passes them to newInstance, which
 * calls the constructor. create only wraps the providers.
 */
package us.dorvobex.purplevrs.ui.callstatistics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;

public final class CallStatisticsViewModel_Factory implements Factory<CallStatisticsViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ObserveCallStatisticsUseCase> observeCallStatisticsUseCaseProvider;

  public CallStatisticsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ObserveCallStatisticsUseCase> observeCallStatisticsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.observeCallStatisticsUseCaseProvider = observeCallStatisticsUseCaseProvider;
  }

  @Override
  public CallStatisticsViewModel get() {
    // The context is resolved before the use case, matching constructor order. Each call yields a
    // new view model because this factory keeps no instance.
    return newInstance(appContextProvider.get(), observeCallStatisticsUseCaseProvider.get());
  }

  public static CallStatisticsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ObserveCallStatisticsUseCase> observeCallStatisticsUseCaseProvider) {
    return new CallStatisticsViewModel_Factory(appContextProvider, observeCallStatisticsUseCaseProvider);
  }

  public static CallStatisticsViewModel newInstance(Context appContext,
      ObserveCallStatisticsUseCase observeCallStatisticsUseCase) {
    // Usable directly by code that already holds both values, bypassing the providers.
    return new CallStatisticsViewModel(appContext, observeCallStatisticsUseCase);
  }
}

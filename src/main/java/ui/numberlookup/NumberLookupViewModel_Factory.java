/*
 * Builds NumberLookupViewModel instances for Dagger. It keeps one Provider per constructor
 * dependency, and on each get() it asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor. create is the static entry point that wraps
 * the five providers into a factory. newInstance can also be called directly when the dependencies
 * are already at hand. No state is shared between calls beyond the stored providers, so whether a
 * dependency is reused or rebuilt depends on how each Provider is bound.
 */
package ui.numberlookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;

import usecase.numberlookup.GetLatestSearchResultsUseCase;
import usecase.numberlookup.GetPlaceDetailsUseCase;
import usecase.numberlookup.SearchPlacesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NumberLookupViewModel_Factory implements Factory<NumberLookupViewModel> {
  // Providers are stored rather than resolved in the constructor, so no dependency is built until
  // get() runs; the five fields follow the order of the view model constructor parameters.
  private final Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

  private final Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;

  private final Provider<GetLatestSearchResultsUseCase> getLatestSearchResultsUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public NumberLookupViewModel_Factory(
      Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider,
      Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider,
      Provider<GetLatestSearchResultsUseCase> getLatestSearchResultsUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.searchPlacesUseCaseProvider = searchPlacesUseCaseProvider;
    this.getPlaceDetailsUseCaseProvider = getPlaceDetailsUseCaseProvider;
    this.getLatestSearchResultsUseCaseProvider = getLatestSearchResultsUseCaseProvider;
    this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public NumberLookupViewModel get() {
    // Each call resolves all five providers again, in constructor-parameter order, and returns a
    // new view model every time.
    return newInstance(searchPlacesUseCaseProvider.get(), getPlaceDetailsUseCaseProvider.get(), getLatestSearchResultsUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  public static NumberLookupViewModel_Factory create(
      Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider,
      Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider,
      Provider<GetLatestSearchResultsUseCase> getLatestSearchResultsUseCaseProvider,
      Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new NumberLookupViewModel_Factory(searchPlacesUseCaseProvider, getPlaceDetailsUseCaseProvider, getLatestSearchResultsUseCaseProvider, prepareCallByNumberUseCaseProvider, analyticsLoggerProvider);
  }

  // Takes already-resolved dependencies, so it can be called without any Provider, for example
  // when the caller builds the view model by hand.
  public static NumberLookupViewModel newInstance(SearchPlacesUseCase searchPlacesUseCase,
      GetPlaceDetailsUseCase getPlaceDetailsUseCase,
      GetLatestSearchResultsUseCase getLatestSearchResultsUseCase,
      PrepareCallByNumberUseCase prepareCallByNumberUseCase,
      IAnalyticsLogger analyticsLogger) {
    return new NumberLookupViewModel(searchPlacesUseCase, getPlaceDetailsUseCase, getLatestSearchResultsUseCase, prepareCallByNumberUseCase, analyticsLogger);
  }
}

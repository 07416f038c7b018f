package ui.placedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;

import usecase.numberlookup.GetDistanceUseCase;
import usecase.numberlookup.SaveLocationUseCase;

/**
 * Builds PlaceDetailsViewModel for Dagger from three use cases, each held behind a Provider.
 * create only wraps the Providers; get asks each Provider for a use case in the order distance,
 * call preparation, location saving, then passes them to newInstance, which calls the constructor.
 */
public final class PlaceDetailsViewModel_Factory implements Factory<PlaceDetailsViewModel> {
    private final Provider<GetDistanceUseCase> getDistanceUseCaseProvider;

    private final Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider;

    private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

    public PlaceDetailsViewModel_Factory(Provider<GetDistanceUseCase> getDistanceUseCaseProvider,
            Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
            Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
        this.getDistanceUseCaseProvider = getDistanceUseCaseProvider;
        this.prepareCallByNumberUseCaseProvider = prepareCallByNumberUseCaseProvider;
        this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
    }

    @Override
    public PlaceDetailsViewModel get() {
        // Each call to get asks every Provider again, so whether view models share use case
        // instances depends on how those Providers are scoped.
        return newInstance(getDistanceUseCaseProvider.get(), prepareCallByNumberUseCaseProvider.get(), saveLocationUseCaseProvider.get());
    }

    public static PlaceDetailsViewModel_Factory create(Provider<GetDistanceUseCase> getDistanceUseCaseProvider,
            Provider<PrepareCallByNumberUseCase> prepareCallByNumberUseCaseProvider,
            Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
        return new PlaceDetailsViewModel_Factory(getDistanceUseCaseProvider, prepareCallByNumberUseCaseProvider, saveLocationUseCaseProvider);
    }

    /**
     * Builds the view model from use cases the caller already holds; no null checks are done here,
     * so any null reaches the constructor as is.
     */
    public static PlaceDetailsViewModel newInstance(GetDistanceUseCase getDistanceUseCase,
            PrepareCallByNumberUseCase prepareCallByNumberUseCase,
            SaveLocationUseCase saveLocationUseCase) {
        return new PlaceDetailsViewModel(getDistanceUseCase, prepareCallByNumberUseCase, saveLocationUseCase);
    }
}

/*
 * Fills the fragment's ViewModelProvider.Factory field for the Dagger member-injection path.
 * injectMembers takes a value from the stored Provider on each call, while the static
 * injectFactory assigns a factory the caller supplies directly.
 */
package ui.placedetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDetailsFragment_MembersInjector
        implements MembersInjector<PlaceDetailsFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public PlaceDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<PlaceDetailsFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new PlaceDetailsFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(PlaceDetailsFragment instance) {
        // The Provider is asked at injection time, not at construction, so what is injected
        // depends on that Provider's scope.
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(PlaceDetailsFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}

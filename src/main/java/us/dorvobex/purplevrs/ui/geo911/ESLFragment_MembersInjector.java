/*
 * Puts a ViewModelProvider.Factory into an ESLFragment through Dagger's MembersInjector contract.
 * A stored Provider is asked for a factory on each injectMembers call, and the result is written
 * directly into the fragment's viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.geo911;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ESLFragment_MembersInjector implements MembersInjector<ESLFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ESLFragment_MembersInjector(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ESLFragment> create(
        final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ESLFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(final ESLFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(final ESLFragment instance,
        final ViewModelProvider.Factory viewModelFactory) {
        // A direct field write, so the field must be visible within this package. The static form
        // also serves callers that already hold a factory.
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Puts a ViewModelProvider.Factory into an ESLConsentFragment through Dagger's MembersInjector
 * contract. The constructor or create stores a Provider, and each injectMembers call asks that
 * provider for a factory and writes it straight into the fragment's viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.geo911;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ESLConsentFragment_MembersInjector implements MembersInjector<ESLConsentFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ESLConsentFragment_MembersInjector(
        final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ESLConsentFragment> create(
        final Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ESLConsentFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(final ESLConsentFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(final ESLConsentFragment instance,
        final ViewModelProvider.Factory viewModelFactory) {
        // This is a plain field write, so the field must be visible to this class in the same
        // package. Being static, it also lets a caller inject a factory it already holds, with no
        // Provider involved.
        instance.viewModelFactory = viewModelFactory;
    }
}

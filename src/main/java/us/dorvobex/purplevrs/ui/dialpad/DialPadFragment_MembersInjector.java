/*
 * Fills a DialPadFragment's viewModelFactory field for Dagger. injectMembers asks the stored
 * Provider for a factory and passes it to the static setter, and callers that already hold a
 * factory can use that setter directly.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DialPadFragment_MembersInjector implements MembersInjector<DialPadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DialPadFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DialPadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DialPadFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DialPadFragment instance) {
    // Queries the Provider on each call rather than caching a factory in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DialPadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

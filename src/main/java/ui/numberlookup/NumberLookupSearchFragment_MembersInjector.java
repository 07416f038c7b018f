/*
 * Sets the viewModelFactory field on a NumberLookupSearchFragment, using a factory taken from the
 * stored provider. The static inject method accepts a factory directly when no provider is needed.
 */
package ui.numberlookup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberLookupSearchFragment_MembersInjector implements MembersInjector<NumberLookupSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NumberLookupSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NumberLookupSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NumberLookupSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NumberLookupSearchFragment instance) {
    // The provider is called once per injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NumberLookupSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which requires viewModelFactory to be at least package-visible on the
    // fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}

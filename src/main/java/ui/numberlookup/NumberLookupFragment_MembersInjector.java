/*
 * Sets the viewModelFactory field on a NumberLookupFragment from a stored provider of
 * ViewModelProvider.Factory. The static inject method allows a caller to supply a factory it
 * already has.
 */
package ui.numberlookup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberLookupFragment_MembersInjector implements MembersInjector<NumberLookupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NumberLookupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NumberLookupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NumberLookupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NumberLookupFragment instance) {
    // The provider is resolved at each injection, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NumberLookupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

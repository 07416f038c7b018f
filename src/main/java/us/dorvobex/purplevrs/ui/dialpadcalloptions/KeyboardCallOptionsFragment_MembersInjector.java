/*
 * Fills the fragment's viewModelFactory field from a Provider, so the fragment gets its
 * ViewModelProvider.Factory by field assignment after it is created, not through its constructor.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyboardCallOptionsFragment_MembersInjector implements MembersInjector<KeyboardCallOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KeyboardCallOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyboardCallOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KeyboardCallOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyboardCallOptionsFragment instance) {
    // Calls get() on the provider at each injection, so each fragment receives whatever instance
    // that provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyboardCallOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must not be private, and it stays null until this
    // runs.
    instance.viewModelFactory = viewModelFactory;
  }
}

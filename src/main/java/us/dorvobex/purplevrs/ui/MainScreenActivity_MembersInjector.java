/*
 * Sets the one ViewModelProvider.Factory field of a MainScreenActivity: injectMembers fetches the
 * factory from the stored provider and passes it to the static injectViewModelFactory, which
 * writes it into the activity.
 */
package us.dorvobex.purplevrs.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScreenActivity_MembersInjector implements MembersInjector<MainScreenActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainScreenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainScreenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainScreenActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainScreenActivity instance) {
    // The provider is asked on each call, so injecting the same activity twice may store a
    // different factory, depending on the binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainScreenActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field directly requires it to be non-private; since this runs after
    // construction, the activity's constructor cannot see the factory yet.
    instance.viewModelFactory = viewModelFactory;
  }
}

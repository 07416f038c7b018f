/*
 * Supplies an IgnoreBatteryOptFragment with its ViewModelProvider.Factory by assigning it directly
 * to the fragment's viewModelFactory field. injectMembers takes a value from the provider on each
 * call and passes it to the static injectViewModelFactory, which also works on its own with an
 * explicit factory. create is a static shorthand for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IgnoreBatteryOptFragment_MembersInjector implements MembersInjector<IgnoreBatteryOptFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IgnoreBatteryOptFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IgnoreBatteryOptFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IgnoreBatteryOptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IgnoreBatteryOptFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IgnoreBatteryOptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

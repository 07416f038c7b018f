/*
 * Sets a LaunchFragment's viewModelFactory field. injectMembers fetches one
 * ViewModelProvider.Factory from the stored Provider and passes it to the static
 * injectViewModelFactory, which can also be called directly with an already resolved factory. Each
 * injection overwrites any earlier value of the field.
 */
package us.dorvobex.purplevrs.ui.launch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LaunchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LaunchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LaunchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

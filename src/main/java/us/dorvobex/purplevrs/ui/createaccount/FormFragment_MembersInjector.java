/*
 * Supplies FormFragment's viewModelFactory field. injectMembers fetches a
 * ViewModelProvider.Factory from the stored provider on each call and hands it to
 * injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FormFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FormFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calling this twice asks the provider again and overwrites the field. Whether the same factory
   * comes back depends on the provider's binding.
   */
  @Override
  public void injectMembers(FormFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

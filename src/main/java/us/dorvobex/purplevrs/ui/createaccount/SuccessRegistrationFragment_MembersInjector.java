/*
 * Gives SuccessRegistrationFragment its viewModelFactory. The provider passed to the constructor
 * or to create is kept, and each injectMembers call fetches a factory from it and stores it
 * through injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessRegistrationFragment_MembersInjector implements MembersInjector<SuccessRegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SuccessRegistrationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessRegistrationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SuccessRegistrationFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The fragment must be injected before it uses viewModelFactory. Injecting a null instance fails
   * with NullPointerException at the field write.
   */
  @Override
  public void injectMembers(SuccessRegistrationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SuccessRegistrationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

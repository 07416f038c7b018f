/*
 * Fills AgreementFragment's viewModelFactory field. injectMembers takes one
 * ViewModelProvider.Factory from the stored provider and assigns it through
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AgreementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment reads viewModelFactory, because until then the field keeps
   * whatever value it had before.
   */
  @Override
  public void injectMembers(AgreementFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AgreementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

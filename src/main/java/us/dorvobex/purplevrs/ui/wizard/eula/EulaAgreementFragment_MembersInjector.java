/*
 * Supplies an EulaAgreementFragment with its ViewModelProvider.Factory by writing it straight into
 * the fragment's viewModelFactory field. injectMembers takes a value from the provider on each
 * call and passes it to the static injectViewModelFactory, which can also be called on its own
 * with an explicit factory. create is a static shorthand for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.eula;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EulaAgreementFragment_MembersInjector implements MembersInjector<EulaAgreementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EulaAgreementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EulaAgreementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EulaAgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EulaAgreementFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EulaAgreementFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

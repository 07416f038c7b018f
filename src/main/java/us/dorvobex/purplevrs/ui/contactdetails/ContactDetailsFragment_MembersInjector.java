/*
 * Fills the injectable fields of a ContactDetailsFragment from two providers. injectMembers first
 * sets the factory through BaseTabContentFragment_MembersInjector.injectFactory, then assigns the
 * PhoenixViewModelFactory to viewModelFactory. Each provider is queried once per injectMembers
 * call.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class ContactDetailsFragment_MembersInjector implements MembersInjector<ContactDetailsFragment> {

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public ContactDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactDetailsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new ContactDetailsFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactDetailsFragment instance) {
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be non-private and visible from this
   * package.
   */
  public static void injectViewModelFactory(ContactDetailsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the two injected fields of ContactsFragment from providers. injectMembers first sets the
 * factory declared on the base tab fragment, through that class's own injector, and then sets the
 * fragment's own view model factory. Each provider's get is called on every injectMembers call, so
 * the providers decide whether those instances are shared.
 */
package us.dorvobex.purplevrs.ui.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public ContactsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new ContactsFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("us.dorvobex.purplevrs.ui.contacts.ContactsFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must not be private and must be reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

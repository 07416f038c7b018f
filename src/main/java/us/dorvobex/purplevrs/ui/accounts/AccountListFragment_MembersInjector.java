/*
 * Dagger members injector for AccountListFragment. It sets the ViewModel factory by delegating to
 * the base tab-content fragment's injector, so the field lives in that base class. The provider is
 * read on every injectMembers call, not once at construction.
 */
package us.dorvobex.purplevrs.ui.accounts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AccountListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AccountListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AccountListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AccountListFragment instance) {
    // Whether each get returns a new factory or a shared one depends on the binding behind the
    // provider.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}

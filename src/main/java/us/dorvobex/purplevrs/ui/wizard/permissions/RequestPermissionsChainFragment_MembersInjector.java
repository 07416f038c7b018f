/*
 * Fills the two injected fields of RequestPermissionsChainFragment, its ViewModelProvider.Factory
 * and its SharedPreferencesUtils, from Dagger providers. On every call, injectMembers asks each
 * provider for a value and passes it to the matching static method, which writes the fragment
 * field directly.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RequestPermissionsChainFragment_MembersInjector implements MembersInjector<RequestPermissionsChainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesUtils> prefsProvider;

  public RequestPermissionsChainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesUtils> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RequestPermissionsChainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesUtils> prefsProvider) {
    return new RequestPermissionsChainFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  /**
   * Sets the view model factory first and the preferences second. Each provider's get runs once
   * per call, so whether fragments share an instance depends on the provider.
   */
  @Override
  public void injectMembers(RequestPermissionsChainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory and prefs must stay visible to this class in
   * the same package.
   */
  public static void injectViewModelFactory(RequestPermissionsChainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(RequestPermissionsChainFragment instance,
      SharedPreferencesUtils prefs) {
    instance.prefs = prefs;
  }
}

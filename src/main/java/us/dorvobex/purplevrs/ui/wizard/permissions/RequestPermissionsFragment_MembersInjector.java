/*
 * Sets the two injected fields of RequestPermissionsFragment, its ViewModelProvider.Factory and
 * its SharedPreferencesUtils, from providers held since construction. injectMembers asks each
 * provider for a value on every call, first the factory and then the preferences, and passes each
 * to the matching static setter; the static setters can also be called directly with ready values.
 * create is a static shortcut for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class RequestPermissionsFragment_MembersInjector implements MembersInjector<RequestPermissionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesUtils> prefsProvider;

  public RequestPermissionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesUtils> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RequestPermissionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesUtils> prefsProvider) {
    return new RequestPermissionsFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(RequestPermissionsFragment instance) {
    // Each call takes values from the providers again, so whether two fragments share an instance
    // depends on how those providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(RequestPermissionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefs(RequestPermissionsFragment instance, SharedPreferencesUtils prefs) {
    instance.prefs = prefs;
  }
}

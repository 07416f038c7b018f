/*
 * Injects a SettingsFragment with a ViewModelProvider.Factory, set through
 * BaseTabContentFragment_MembersInjector, and a PhoenixViewModelFactory, assigned here. Both are
 * fetched from their providers on each injectMembers call.
 */
package us.dorvobex.purplevrs.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class field is set first. If that provider throws, viewModelFactory is left unset.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so SettingsFragment.viewModelFactory must stay non-private and
  // reachable from this package.
  public static void injectViewModelFactory(SettingsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

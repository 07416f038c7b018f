/*
 * Fills a settings fragment's injected fields from two providers. injectMembers first sets the
 * base tab-content fragment's factory through that class's own injector, then sets
 * viewModelFactory. Each call takes values from the providers at that moment, so whether instances
 * are shared depends on how the providers are scoped.
 */
package us.dorvobex.purplevrs.ui.advancedsettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import di.PhoenixViewModelFactory;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class AdvancedSettingsFragment_MembersInjector implements MembersInjector<AdvancedSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AdvancedSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdvancedSettingsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AdvancedSettingsFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvancedSettingsFragment instance) {
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so callers can set the field directly without providers; it assigns whatever is passed.
   */
  public static void injectViewModelFactory(AdvancedSettingsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects two fields into a PopLightDeviceNormalScreenFragment for Dagger: a
 * ViewModelProvider.Factory, set through BaseTabContentFragment_MembersInjector, and a
 * PhoenixViewModelFactory, assigned here. Each injectMembers call asks both providers again, so
 * whether fragments share instances depends on how the providers are bound.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopLightDeviceNormalScreenFragment_MembersInjector implements MembersInjector<PopLightDeviceNormalScreenFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PopLightDeviceNormalScreenFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopLightDeviceNormalScreenFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PopLightDeviceNormalScreenFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopLightDeviceNormalScreenFragment instance) {
    // The base-class field is set before the subclass field, and both are set on every call, so
    // injecting twice replaces both values.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so it can be called with a ready value and no provider. It writes the field directly,
  // so viewModelFactory must stay non-private and visible from this package.
  public static void injectViewModelFactory(PopLightDeviceNormalScreenFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

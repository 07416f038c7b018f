/*
 * Injects a PreferredVideoCodecFragment with one PhoenixViewModelFactory taken from its provider.
 * Each injectMembers call replaces any earlier value.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferredVideoCodecFragment_MembersInjector implements MembersInjector<PreferredVideoCodecFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PreferredVideoCodecFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreferredVideoCodecFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PreferredVideoCodecFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreferredVideoCodecFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so it must stay non-private and visible from this package for this
  // assignment to compile.
  public static void injectViewModelFactory(PreferredVideoCodecFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

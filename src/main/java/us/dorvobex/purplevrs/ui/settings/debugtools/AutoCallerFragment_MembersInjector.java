/*
 * Sets the PhoenixViewModelFactory field of an AutoCallerFragment from its provider. There is no
 * base-class factory to inject here, so injectMembers makes a single assignment per call.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCallerFragment_MembersInjector implements MembersInjector<AutoCallerFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AutoCallerFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoCallerFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AutoCallerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoCallerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static entry that writes the field directly, so it must stay non-private and visible from this
  // package.
  public static void injectViewModelFactory(AutoCallerFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger member injection for the deep-link fragment: it writes the fragment's viewModelFactory
 * field. injectMembers asks the provider for a value on every call and passes it to the static
 * injectViewModelFactory, which assigns the field directly, so that field cannot be private.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyDeepLinkFragment_MembersInjector implements MembersInjector<VriOnTheFlyDeepLinkFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyDeepLinkFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyDeepLinkFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyDeepLinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyDeepLinkFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one factory
    // depends on how that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyDeepLinkFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector that fills the fragment's viewModelFactory field. An instance holds a
 * Provider, and injectMembers asks it for a factory and hands that to the static setter. Generated
 * components can also call the static setter directly with a factory they already hold.
 */
package ui.vrionthefly.tools.location;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsLocationFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsLocationFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsLocationFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsLocationFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsLocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsLocationFragment instance) {
    // A new get() happens on each injection, so the provider's scoping decides whether fragments
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsLocationFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Direct field write, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

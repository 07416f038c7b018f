/*
 * Dagger members injector that fills the fragment's viewModelFactory field. It keeps the provider
 * it is constructed with and asks it for a value on every injectMembers call, so whether fragments
 * share one factory depends on how that provider is bound. The static injectViewModelFactory
 * performs the same assignment for callers that already hold a factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsFragment_MembersInjector(Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector for the timer fragment that assigns its viewModelFactory field from a
 * provider; the fragment must be injected before it reads that field.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsTimeFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsTimeFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsTimeFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsTimeFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsTimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsTimeFragment instance) {
    // Calls get() on each injection, so a recreated fragment receives whatever the provider yields
    // at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsTimeFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Plain field assignment, which needs the field to be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector for the beacon selection fragment. It holds a PhoenixViewModelFactory
 * provider and, on each injectMembers call, assigns a value from it to the fragment's
 * viewModelFactory field. The static injectViewModelFactory makes that same direct field
 * assignment when a factory is already at hand.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsBeaconFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsBeaconFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsBeaconFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsBeaconFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsBeaconFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsBeaconFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsBeaconFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

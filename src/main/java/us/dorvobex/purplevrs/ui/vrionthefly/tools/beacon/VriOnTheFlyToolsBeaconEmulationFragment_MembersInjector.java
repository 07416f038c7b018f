/*
 * Dagger members injector for the beacon emulation fragment. It stores a provider of
 * PhoenixViewModelFactory and, on each injectMembers call, writes a value from that provider into
 * the fragment's viewModelFactory field. The field is assigned directly from this class, so it
 * must stay visible within the package. The static injectViewModelFactory does the same assignment
 * when the caller already has a factory.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsBeaconEmulationFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsBeaconEmulationFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsBeaconEmulationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsBeaconEmulationFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector for the pin-code fragment: it assigns the fragment's viewModelFactory
 * field from a provider and must run before the fragment uses that field.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsPincodeFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsPincodeFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsPincodeFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsPincodeFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsPincodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsPincodeFragment instance) {
    // The provider is queried on each injection; the binding's scope decides whether fragments
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsPincodeFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector that sets the employee-id fragment's viewModelFactory field from a
 * provider; injectMembers must run before the fragment reads that field.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class VriOnTheFlyToolsEmployeeIdFragment_MembersInjector implements MembersInjector<VriOnTheFlyToolsEmployeeIdFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public VriOnTheFlyToolsEmployeeIdFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VriOnTheFlyToolsEmployeeIdFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new VriOnTheFlyToolsEmployeeIdFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VriOnTheFlyToolsEmployeeIdFragment instance) {
    // Asks the provider on every call, so the binding's scope decides whether each fragment gets a
    // shared factory or a fresh one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VriOnTheFlyToolsEmployeeIdFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and visible from this
    // package; the static form also lets a caller inject a factory it already holds, without a
    // provider.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the injectable fields of a CallHistoryDetailsFragment from two Dagger providers.
 * injectMembers pulls one value from each provider. The ViewModelProvider.Factory is handed to the
 * base-tab-content injector, and the PhoenixViewModelFactory is written to the fragment's own
 * viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class CallHistoryDetailsFragment_MembersInjector implements MembersInjector<CallHistoryDetailsFragment> {
  /**
   * Supplies the factory for the inherited field; it is resolved only inside injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public CallHistoryDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallHistoryDetailsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new CallHistoryDetailsFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallHistoryDetailsFragment instance) {
    // The superclass member is filled first through its own injector, then this class's field.
    // Each get() asks the provider afresh, so a repeated injection may receive a different object.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package. A null
   * argument is simply stored.
   */
  public static void injectViewModelFactory(CallHistoryDetailsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

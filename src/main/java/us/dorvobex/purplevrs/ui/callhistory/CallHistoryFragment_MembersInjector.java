/*
 * Fills two fields of a CallHistoryFragment that hold different factory types: a
 * ViewModelProvider.Factory and a PhoenixViewModelFactory. injectMembers passes the first to
 * BaseTabContentFragment_MembersInjector.injectFactory, so this class has no setter of its own for
 * it. Only the second goes through this class's injectViewModelFactory.
 */
package us.dorvobex.purplevrs.ui.callhistory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public CallHistoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new CallHistoryFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    // A value is fetched from each provider on every call, and the first field is assigned before
    // the second provider is asked for its value.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallHistoryFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // This is a direct write, so viewModelFactory must stay non-private and keep a type that
    // accepts a PhoenixViewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}

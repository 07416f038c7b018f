/*
 * Injects two factories into a PurpleMailFragment. An androidx ViewModelProvider.Factory is set
 * through BaseTabContentFragment_MembersInjector.injectFactory, and a PhoenixViewModelFactory goes
 * into the fragment's own viewModelFactory field. Both providers are kept from construction and
 * read once each per injectMembers call.
 */
package us.dorvobex.purplevrs.ui.videomail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class PurpleMailFragment_MembersInjector implements MembersInjector<PurpleMailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PurpleMailFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurpleMailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PurpleMailFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurpleMailFragment instance) {
    // The base tab-content member is filled first, then this class's field, each with one provider
    // read.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setter for callers that already hold a PhoenixViewModelFactory and need no provider.
   */
  public static void injectViewModelFactory(PurpleMailFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

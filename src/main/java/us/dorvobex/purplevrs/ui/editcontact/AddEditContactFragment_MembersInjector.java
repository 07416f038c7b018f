/*
 * Fills the injected fields of AddEditContactFragment from two providers each time injectMembers
 * runs: first the ViewModelProvider.Factory through the base fragment's injector, then the
 * PhoenixViewModelFactory written straight into the fragment's viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.editcontact;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class AddEditContactFragment_MembersInjector implements MembersInjector<AddEditContactFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AddEditContactFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddEditContactFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AddEditContactFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddEditContactFragment instance) {
    // Each provider's get runs on every injection, so whether fragments share factory instances
    // depends on the providers' scoping.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddEditContactFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Assigned directly, so the field must stay non-private and accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills two fields of a LabsFeaturesListFragment. injectMembers first passes a
 * ViewModelProvider.Factory to BaseTabContentFragment_MembersInjector.injectFactory, which sets
 * the field that injector handles for the tab base class. It then sets the fragment's own
 * viewModelFactory to a PhoenixViewModelFactory. The values come from two separate Providers, so
 * the fragment may hold two different factory objects.
 */
package us.dorvobex.purplevrs.ui.labsfeatures;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LabsFeaturesListFragment_MembersInjector implements MembersInjector<LabsFeaturesListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public LabsFeaturesListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabsFeaturesListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new LabsFeaturesListFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabsFeaturesListFragment instance) {
    // The base class's field is set before the subclass's own field. Each Provider is asked once
    // per injection.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LabsFeaturesListFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

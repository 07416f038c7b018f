/*
 * Fills the injected fields of PurpleMailVideoFragment when injectMembers runs. The inherited
 * factory field is set first, through the base class injector's static method. This fragment's
 * viewModelFactory is set second. Each value is read from its own provider at injection time, not
 * at construction.
 */
package us.dorvobex.purplevrs.ui.videomailplayer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

/**
 * Fills the base class factory field, then this fragment's own view model factory field.
 */
public final class PurpleMailVideoFragment_MembersInjector implements MembersInjector<PurpleMailVideoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public PurpleMailVideoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurpleMailVideoFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new PurpleMailVideoFragment_MembersInjector(factoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurpleMailVideoFragment instance) {
    // The inherited field is assigned by the base injector's static method rather than directly
    // here, so its rules stay in one place.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurpleMailVideoFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Plain field write from Java, so viewModelFactory must stay reachable from this package for
    // the assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

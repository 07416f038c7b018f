/*
 * Builds a PhoenixViewModelFactory from a map that links each ViewModel class to a Provider for
 * it. get() reads the map from creatorsProvider on every call and wraps it in a new factory, so
 * nothing is cached here. create() wraps a provider for use in a Dagger graph, while newInstance()
 * takes an already built map.
 */
package us.dorvobex.purplevrs.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoenixViewModelFactory_Factory implements Factory<PhoenixViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public PhoenixViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PhoenixViewModelFactory get() {
    // A new PhoenixViewModelFactory is made on each call, so two calls give two distinct
    // instances.
    return new PhoenixViewModelFactory(creatorsProvider.get());
  }

  public static PhoenixViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new PhoenixViewModelFactory_Factory(creatorsProvider);
  }

  public static PhoenixViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new PhoenixViewModelFactory(creators);
  }
}

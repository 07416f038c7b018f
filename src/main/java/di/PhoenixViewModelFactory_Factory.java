/*
 * Builds PhoenixViewModelFactory objects for Dagger. get() asks creatorsProvider for the map from
 * ViewModel class to its provider and hands it to newInstance, which constructs a fresh factory on
 * every call. create() wraps a provider for use by a component, and newInstance can be called
 * directly with a map already in hand.
 */
package di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PhoenixViewModelFactory_Factory implements Factory<PhoenixViewModelFactory> {
  /**
   * Queried anew on every get(), so no map is cached here.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public PhoenixViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public PhoenixViewModelFactory get() {
    return newInstance(creatorsProvider.get());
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

/*
 * Injects a StatesFragment's members. It takes a ViewModelProvider.Factory from the held provider
 * and passes it to BaseTabContentFragment_MembersInjector.injectFactory, so the fragment gets its
 * factory through the base-fragment injection step.
 */
package us.dorvobex.purplevrs.ui.states;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class StatesFragment_MembersInjector implements MembersInjector<StatesFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StatesFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StatesFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StatesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StatesFragment instance) {
    // get() runs on each injectMembers call, so the provider decides whether fragments share one
    // factory instance or each get a new one.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}

/*
 * Dagger members injector for E911Fragment. Each injectMembers call takes a fresh value from the
 * held ViewModelProvider.Factory provider and passes it to
 * BaseTabContentFragment_MembersInjector.injectFactory, so the fragment gets its factory through
 * the base-class injection path.
 */
package us.dorvobex.purplevrs.ui.e911address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

@SuppressWarnings("all")
public final class E911Fragment_MembersInjector implements MembersInjector<E911Fragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public E911Fragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<E911Fragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new E911Fragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(E911Fragment instance) {
    // The factory is resolved from the provider at injection time, not when this injector is
    // built, so each fragment instance gets whatever the provider returns at that moment.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}

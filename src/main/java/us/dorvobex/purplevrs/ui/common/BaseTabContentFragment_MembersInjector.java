/*
 * Dagger members injector that sets the ViewModelProvider.Factory field of a
 * BaseTabContentFragment. injectMembers pulls a factory from the stored Provider on each call and
 * hands it to the static injectFactory, which writes the field directly; create is the static
 * entry point that wraps a Provider.
 */
package us.dorvobex.purplevrs.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabContentFragment_MembersInjector implements MembersInjector<BaseTabContentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseTabContentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BaseTabContentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseTabContentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BaseTabContentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BaseTabContentFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

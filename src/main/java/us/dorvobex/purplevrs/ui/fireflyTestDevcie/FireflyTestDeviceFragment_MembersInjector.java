/*
 * Injects the fragment's dependencies through Dagger; the only one is the
 * ViewModelProvider.Factory, set through the base-class injector, since this fragment declares no
 * injected fields of its own.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

public final class FireflyTestDeviceFragment_MembersInjector implements MembersInjector<FireflyTestDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FireflyTestDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FireflyTestDeviceFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FireflyTestDeviceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FireflyTestDeviceFragment instance) {
    // get() is called once per injection, so each fragment receives whatever instance the provider
    // hands out at that moment.
    BaseTabContentFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}

/*
 * Injects a ViewModelProvider.Factory into SelectAudioDeviceFragment's factory field. create wraps
 * the provider, injectMembers pulls one value from it per call, and injectFactory writes that
 * value straight into the field.
 */
package us.dorvobex.purplevrs.ui.audiodevice;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAudioDeviceFragment_MembersInjector implements MembersInjector<SelectAudioDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SelectAudioDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectAudioDeviceFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SelectAudioDeviceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectAudioDeviceFragment instance) {
    // The provider is queried here, at injection time, not when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectAudioDeviceFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct field write, so the fragment's factory field must be reachable from this package;
    // injectFactory can also be called alone with a ready factory.
    instance.factory = factory;
  }
}

/*
 * Dagger members injector for WhatsNewFragment. Each injectMembers call pulls a fresh value from
 * the provider and writes it into the fragment through the static injectViewModelFactory, which
 * can also be called directly with any factory.
 */
package us.dorvobex.purplevrs.ui.whatsnew;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the ViewModel factory into WhatsNewFragment's viewModelFactory field.
 */
public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WhatsNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WhatsNewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    // The provider is asked on every injection, so it decides whether instances are shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WhatsNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

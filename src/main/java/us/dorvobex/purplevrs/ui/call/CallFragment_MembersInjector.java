/*
 * Injects a ViewModelProvider.Factory into CallFragment's viewModelFactory field. The provider is
 * stored at construction and is queried only in injectMembers, which calls get once per injection
 * and passes the result on. injectViewModelFactory writes the field directly and can be called
 * alone with a ready factory.
 */
package us.dorvobex.purplevrs.ui.call;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

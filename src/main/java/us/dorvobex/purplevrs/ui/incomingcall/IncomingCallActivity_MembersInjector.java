/*
 * Supplies an IncomingCallActivity with its ViewModelProvider.Factory. The injector holds one
 * Provider, and injectMembers pulls a factory from it and hands it to the static
 * injectViewModelFactory, which writes the activity's viewModelFactory field.
 */
package us.dorvobex.purplevrs.ui.incomingcall;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IncomingCallActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncomingCallActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IncomingCallActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomingCallActivity instance) {
    // The Provider is asked again on every injection, so whether activities share one factory
    // depends on how that Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IncomingCallActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the two injectable fields of a CallTransferFragment: a LocalCiceroneHolder and a
 * ViewModelProvider.Factory. create wraps two providers once, and injectMembers then pulls one
 * value from each provider and hands it to the matching static setter. The static setters work on
 * their own too, so code that already holds both objects can set the fields without providers.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class CallTransferFragment_MembersInjector implements MembersInjector<CallTransferFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallTransferFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallTransferFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallTransferFragment_MembersInjector(ciceroneHolderProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(CallTransferFragment instance) {
    // Each call asks both providers anew, so injecting two fragments means two get() calls per
    // provider; whether they return the same object depends on how each provider is bound.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCiceroneHolder(CallTransferFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    // The field is written directly, so ciceroneHolder must stay visible to this package; making
    // it private would stop this line compiling.
    instance.ciceroneHolder = ciceroneHolder;
  }

  public static void injectViewModelFactory(CallTransferFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

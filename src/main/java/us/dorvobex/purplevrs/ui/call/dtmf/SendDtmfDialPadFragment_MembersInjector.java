/*
 * Supplies a SendDtmfDialPadFragment with its ViewModelProvider.Factory. injectMembers takes one
 * value from the single provider on each call and stores it through the static setter, which other
 * code can also call directly when it already has a factory.
 */
package us.dorvobex.purplevrs.ui.call.dtmf;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDtmfDialPadFragment_MembersInjector implements MembersInjector<SendDtmfDialPadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendDtmfDialPadFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendDtmfDialPadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendDtmfDialPadFragment_MembersInjector(viewModelFactoryProvider);}

  @Override
  public void injectMembers(SendDtmfDialPadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SendDtmfDialPadFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}

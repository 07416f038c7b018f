/*
 * Sets the PIN code dialog fragment's viewModelFactory field from a Provider when Dagger injects
 * its members. injectMembers asks the provider for a value on each call, while the static
 * injectViewModelFactory lets a component assign a factory it already holds. The field is assigned
 * directly, so in the fragment it must not be private.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class QrCodeResultPinCodeDialogFragment_MembersInjector implements MembersInjector<QrCodeResultPinCodeDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultPinCodeDialogFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultPinCodeDialogFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultPinCodeDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultPinCodeDialogFragment instance) {
    // The provider is queried once per injection; whether the result is shared or new depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeResultPinCodeDialogFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

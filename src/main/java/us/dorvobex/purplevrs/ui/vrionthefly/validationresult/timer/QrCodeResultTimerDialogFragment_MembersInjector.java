/*
 * Assigns the timer dialog fragment's viewModelFactory field from a Provider when Dagger injects
 * members. injectMembers pulls a value from the provider each time, and the static
 * injectViewModelFactory lets a component pass in an instance it already holds. The field is
 * written directly, so in the fragment it cannot be private.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class QrCodeResultTimerDialogFragment_MembersInjector implements MembersInjector<QrCodeResultTimerDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultTimerDialogFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultTimerDialogFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultTimerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultTimerDialogFragment instance) {
    // One provider lookup per injection; whether the factory is shared or new depends on how the
    // provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeResultTimerDialogFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

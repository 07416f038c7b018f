/*
 * Dagger members injector for the beacon result dialog fragment that writes its viewModelFactory
 * field from a provider; injection must happen before that field is read.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class QrCodeResultBeaconDialogFragment_MembersInjector implements MembersInjector<QrCodeResultBeaconDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultBeaconDialogFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultBeaconDialogFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultBeaconDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultBeaconDialogFragment instance) {
    // Fetches from the provider on each call; the binding's scope decides whether instances share
    // a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeResultBeaconDialogFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Direct assignment, so the field has to stay reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects QrCodeScannerFragment's only injected field, viewModelFactory, from its provider when
 * injectMembers runs. The value is read from the provider on each injection and assigned directly,
 * so the Kotlin lateinit property must keep a backing field that this Java code can reach.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class QrCodeScannerFragment_MembersInjector implements MembersInjector<QrCodeScannerFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeScannerFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeScannerFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeScannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeScannerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeScannerFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

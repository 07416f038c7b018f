/*
 * Dagger members injector that assigns the location dialog fragment's viewModelFactory field from
 * a provider; the field stays unset until injectMembers or injectViewModelFactory has run.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeResultLocationDialogFragment_MembersInjector implements MembersInjector<QrCodeResultLocationDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultLocationDialogFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultLocationDialogFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultLocationDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultLocationDialogFragment instance) {
    // Fetches a factory from the provider on each injection rather than holding one in this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeResultLocationDialogFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Assigning the field directly requires it to be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

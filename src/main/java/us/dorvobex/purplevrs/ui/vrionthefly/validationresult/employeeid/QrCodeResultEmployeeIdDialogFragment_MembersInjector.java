/*
 * Dagger members injector that sets the employee-ID dialog fragment's viewModelFactory field from
 * a provider; that field stays unset until injectMembers or injectViewModelFactory runs.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeResultEmployeeIdDialogFragment_MembersInjector implements MembersInjector<QrCodeResultEmployeeIdDialogFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public QrCodeResultEmployeeIdDialogFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QrCodeResultEmployeeIdDialogFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new QrCodeResultEmployeeIdDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QrCodeResultEmployeeIdDialogFragment instance) {
    // Asks the provider for a factory on every injection instead of keeping one in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QrCodeResultEmployeeIdDialogFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    // The direct assignment requires the field to be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

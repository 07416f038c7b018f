/*
 * Injects SelfCertificateFragment's viewModelFactory field in the same way as the other injectors
 * in this package: one provider, one fetch per injectMembers call, and one direct field write.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfCertificateFragment_MembersInjector implements MembersInjector<SelfCertificateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelfCertificateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelfCertificateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelfCertificateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelfCertificateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers that already hold a factory can set the field without a provider. It does
   * no checks and replaces any earlier value.
   */
  public static void injectViewModelFactory(SelfCertificateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

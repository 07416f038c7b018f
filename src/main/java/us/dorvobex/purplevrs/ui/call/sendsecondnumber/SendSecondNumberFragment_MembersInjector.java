/*
 * Fills a SendSecondNumberFragment with a LocalCiceroneHolder and a ViewModelProvider.Factory.
 * create wraps both providers once. Each injectMembers call then takes one value from each
 * provider and passes it to the static setter for that field. The setters assign fields on the
 * fragment directly, so both fields must remain accessible from this package.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class SendSecondNumberFragment_MembersInjector implements MembersInjector<SendSecondNumberFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendSecondNumberFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendSecondNumberFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendSecondNumberFragment_MembersInjector(ciceroneHolderProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(SendSecondNumberFragment instance) {
    // The two values are fetched and assigned one after the other, with no dependency between
    // them. If the second provider's get() throws, ciceroneHolder is already set while
    // viewModelFactory keeps its previous value.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCiceroneHolder(SendSecondNumberFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  public static void injectViewModelFactory(SendSecondNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

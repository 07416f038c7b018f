/*
 * Sets the viewModelFactory field of a CallStatisticsFragment from a single Dagger provider of
 * ViewModelProvider.Factory. injectMembers resolves the provider and passes the result to the
 * static setter.
 */
package us.dorvobex.purplevrs.ui.callstatistics;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallStatisticsFragment_MembersInjector implements MembersInjector<CallStatisticsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallStatisticsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallStatisticsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallStatisticsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallStatisticsFragment instance) {
    // Asks the provider on every call. Injecting the same fragment twice therefore fetches twice,
    // and the second value overwrites the first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CallStatisticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

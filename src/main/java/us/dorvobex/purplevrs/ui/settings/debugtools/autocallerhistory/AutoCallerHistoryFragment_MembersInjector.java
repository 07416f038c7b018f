/*
 * Fills the fragment's viewModelFactory field from a stored Provider of PhoenixViewModelFactory.
 * The provider is read only inside injectMembers, once per call, so one injector can serve many
 * fragment instances.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

public final class AutoCallerHistoryFragment_MembersInjector implements MembersInjector<AutoCallerHistoryFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public AutoCallerHistoryFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoCallerHistoryFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new AutoCallerHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoCallerHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller that already holds a factory can set the field directly, without a
   * provider.
   */
  public static void injectViewModelFactory(AutoCallerHistoryFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger members injector for LogsFragment: injectMembers takes a PhoenixViewModelFactory from the
 * provider and writes it into the fragment's factory field.
 */
package us.dorvobex.purplevrs.ui.logs;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogsFragment_MembersInjector implements MembersInjector<LogsFragment> {
  private final Provider<PhoenixViewModelFactory> factoryProvider;

  public LogsFragment_MembersInjector(Provider<PhoenixViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LogsFragment> create(
      Provider<PhoenixViewModelFactory> factoryProvider) {
    return new LogsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LogsFragment instance) {
    // Calls get() on every injection rather than keeping a factory in this injector.
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so a caller can set the field directly without going through a provider.
  public static void injectFactory(LogsFragment instance, PhoenixViewModelFactory factory) {
    instance.factory = factory;
  }
}

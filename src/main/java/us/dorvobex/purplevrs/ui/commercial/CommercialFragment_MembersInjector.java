/*
 * Fills two fields of a CommercialFragment, factory and analyticsLogger, each taken from its own
 * Dagger provider. injectMembers resolves both providers and calls the matching static setters.
 * Those setters can also be called alone to make the same assignments without this injector.
 */
package us.dorvobex.purplevrs.ui.commercial;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;

public final class CommercialFragment_MembersInjector implements MembersInjector<CommercialFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CommercialFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<CommercialFragment> create(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new CommercialFragment_MembersInjector(factoryProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CommercialFragment instance) {
    // The factory is set before the logger. Neither setter reads the other field, so this order
    // only decides which provider is asked first.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectFactory(CommercialFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsLogger(CommercialFragment instance,
      IAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}

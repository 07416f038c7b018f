/*
 * Supplies LogsViewModel to Dagger. Each get call pulls a context from the provider and builds a
 * new instance through newInstance, while create wraps a provider in a factory. Nothing is cached,
 * so every get yields a separate view model.
 */
package us.dorvobex.purplevrs.ui.logs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LogsViewModel from the application context.
 */
public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<Context> appContextProvider;

  public LogsViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LogsViewModel get() {
    return newInstance(appContextProvider.get());
  }

  public static LogsViewModel_Factory create(Provider<Context> appContextProvider) {
    return new LogsViewModel_Factory(appContextProvider);
  }

  public static LogsViewModel newInstance(Context appContext) {
    return new LogsViewModel(appContext);
  }
}

/*
 * Supplies IAnalyticsLogger to Dagger by delegating to AppModule.provideAnalyticsLogger, passing
 * in the Application taken from appProvider.
 */
package di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;

public final class AppModule_ProvideAnalyticsLoggerFactory implements Factory<IAnalyticsLogger> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAnalyticsLoggerFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IAnalyticsLogger get() {
    // The Application is fetched on each get(), and each get() calls the module method again; this
    // class caches nothing.
    return provideAnalyticsLogger(module, appProvider.get());
  }

  public static AppModule_ProvideAnalyticsLoggerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAnalyticsLoggerFactory(module, appProvider);
  }

  public static IAnalyticsLogger provideAnalyticsLogger(AppModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLogger(app));
  }
}

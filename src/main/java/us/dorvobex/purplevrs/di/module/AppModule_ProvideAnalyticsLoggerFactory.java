/*
 * Supplies an IAnalyticsLogger by asking AppModule to build one from the Application that
 * appProvider yields. Each get() call fetches the Application again and calls the module again,
 * with no caching at this level.
 */
package us.dorvobex.purplevrs.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    return provideAnalyticsLogger(module, appProvider.get());
  }

  public static AppModule_ProvideAnalyticsLoggerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAnalyticsLoggerFactory(module, appProvider);
  }

  public static IAnalyticsLogger provideAnalyticsLogger(AppModule instance, Application app) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so no injection site ever receives a null logger.
    return Preconditions.checkNotNull(instance.provideAnalyticsLogger(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

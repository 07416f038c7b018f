/*
 * Wraps AppModule.provideApplicationContext as a Factory. get() fetches the Application from its
 * provider on every call and hands it to the module method. The static create and
 * provideApplicationContext methods let callers build the factory, or run the provision directly,
 * without going through get().
 */
package di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application Context from AppModule, taken from the Application.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, appProvider);
  }

  public static Context provideApplicationContext(AppModule instance, Application app) {
    // A null result from the module method throws here, so the failure shows at the provision
    // point rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(app));
  }
}

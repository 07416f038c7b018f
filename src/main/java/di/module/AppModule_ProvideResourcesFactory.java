/*
 * Wraps AppModule.provideResources as a Factory. get() fetches the Application from its provider
 * on every call and passes it to the module method. The static create and provideResources methods
 * let callers build the factory or run the provision directly.
 */
package di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application Resources from AppModule, taken from the Application.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, appProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideResourcesFactory(module, appProvider);
  }

  public static Resources provideResources(AppModule instance, Application app) {
    // A null Resources from the module method throws here instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(app));
  }
}

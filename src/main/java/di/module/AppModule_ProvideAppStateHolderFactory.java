/*
 * Hands Dagger the AppStateHolder returned by AppModule.provideAppStateHolder, which takes no
 * dependencies, so only the module instance is stored.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.common.AppStateHolder;

public final class AppModule_ProvideAppStateHolderFactory implements Factory<AppStateHolder> {
  private final AppModule module;

  public AppModule_ProvideAppStateHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppStateHolder get() {
    return provideAppStateHolder(module);
  }

  public static AppModule_ProvideAppStateHolderFactory create(AppModule module) {
    return new AppModule_ProvideAppStateHolderFactory(module);
  }

  public static AppStateHolder provideAppStateHolder(AppModule instance) {
    // A null result from the module stops injection with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateHolder());
  }
}

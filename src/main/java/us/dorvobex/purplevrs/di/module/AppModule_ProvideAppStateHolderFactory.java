/*
 * Supplies the AppStateHolder that AppModule.provideAppStateHolder() returns. It needs no input
 * beyond the module, and get() calls the module each time without caching.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.common.AppStateHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // A null result from the module fails here with a NullPointerException rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideAppStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

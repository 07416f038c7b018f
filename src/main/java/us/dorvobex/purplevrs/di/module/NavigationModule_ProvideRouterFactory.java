/*
 * Supplies the app's ResultRouter through Dagger. get() forwards the held NavigationModule to the
 * static provideRouter, which calls the module and throws a NullPointerException if it returns
 * null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public final class NavigationModule_ProvideRouterFactory implements Factory<ResultRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ResultRouter get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static ResultRouter provideRouter(NavigationModule instance) {
    // Being static, it lets a caller get a null-checked router from a module instance without
    // building a factory.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

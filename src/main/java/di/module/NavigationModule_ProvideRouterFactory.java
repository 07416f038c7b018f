/*
 * Supplies ResultRouter from NavigationModule.provideRouter. The factory only forwards each get()
 * to the module.
 */
package di.module;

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

  /**
   * A null router from the module fails here with NullPointerException rather than reaching the
   * code that asked for it.
   */
  public static ResultRouter provideRouter(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}

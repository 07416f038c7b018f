/*
 * Supplies Cicerone's NavigatorHolder by calling NavigationModule.provideNavigatorHolder each time
 * get() runs.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so
   * injection sites never receive a null NavigatorHolder.
   */
  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

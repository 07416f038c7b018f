/*
 * Supplies LocalCiceroneHolder by delegating to NavigationModule.provideLocalNavigationHolder.
 * get() keeps no cached value, so each call goes back to the module method.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class NavigationModule_ProvideLocalNavigationHolderFactory implements Factory<LocalCiceroneHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideLocalNavigationHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return provideLocalNavigationHolder(module);
  }

  public static NavigationModule_ProvideLocalNavigationHolderFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideLocalNavigationHolderFactory(module);
  }

  /**
   * The method is static so callers that already hold the module can use it without a factory;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static LocalCiceroneHolder provideLocalNavigationHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNavigationHolder());
  }
}

/*
 * Provides the LocalCiceroneHolder by delegating to the NavigationModule it holds. A null from the
 * module throws NullPointerException. get() keeps no instance of its own, so sharing depends on
 * how the binding is scoped.
 */
package us.dorvobex.purplevrs.di.module;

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

  public static NavigationModule_ProvideLocalNavigationHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideLocalNavigationHolderFactory(module);
  }

  /**
   * checkNotNull fails with the stated message when the module returns null, so injected holders
   * are never null.
   */
  public static LocalCiceroneHolder provideLocalNavigationHolder(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalNavigationHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

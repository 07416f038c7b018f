/*
 * Creates CommercialViewModel objects, which take no dependencies, so the factory holds no state
 * and create returns one shared instance.
 */
package us.dorvobex.purplevrs.ui.commercial;

import dagger.internal.Factory;

public final class CommercialViewModel_Factory implements Factory<CommercialViewModel> {
  @Override
  public CommercialViewModel get() {
    return newInstance();
  }

  public static CommercialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommercialViewModel newInstance() {
    return new CommercialViewModel();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE. The JVM's class
   * initialization makes that single factory lazy without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CommercialViewModel_Factory INSTANCE = new CommercialViewModel_Factory();
  }
}

/*
 * Creates ConvertLinkToTokenUseCase objects, which take no dependencies, so the factory holds no
 * providers and create() can hand out one shared factory.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

public final class ConvertLinkToTokenUseCase_Factory implements Factory<ConvertLinkToTokenUseCase> {
  @Override
  public ConvertLinkToTokenUseCase get() {
    return newInstance();
  }

  public static ConvertLinkToTokenUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertLinkToTokenUseCase newInstance() {
    return new ConvertLinkToTokenUseCase();
  }

  /**
   * Holder class: the JVM runs its static initializer on the first access to INSTANCE, giving a
   * single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConvertLinkToTokenUseCase_Factory INSTANCE = new ConvertLinkToTokenUseCase_Factory();
  }
}

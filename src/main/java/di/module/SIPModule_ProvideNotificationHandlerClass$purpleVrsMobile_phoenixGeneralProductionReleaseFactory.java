/*
 * Supplies a Class object rather than an instance, taken from SIPModule's notification handler
 * class provide method. Callers get a type token, and no handler object is constructed here. The
 * module needs no inputs, so the factory holds only the module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<Class<?>> {
  private final SIPModule module;

  public SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module) {
    this.module = module;
  }

  @Override
  public Class<?> get() {
    return provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionRelease(module);
  }

  public static SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module) {
    return new SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module);
  }

  public static Class<?> provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance) {
    // A null class from the module raises NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionRelease());
  }
}

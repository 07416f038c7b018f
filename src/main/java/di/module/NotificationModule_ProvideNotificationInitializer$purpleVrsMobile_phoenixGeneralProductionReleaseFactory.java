package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.notification.NotificationInitializer;

/**
 * Supplies the NotificationInitializer by forwarding each get() to NotificationModule's
 * initializer method. The factory holds only the module instance and keeps no copy of the result.
 */
public final class NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<NotificationInitializer> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationInitializer get() {
    return provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionRelease(module);
  }

  public static NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module);
  }

  /**
   * Takes no graph dependencies, so callers with a NotificationModule can get the initializer
   * without building a factory; a null result from the module throws NullPointerException.
   */
  public static NotificationInitializer provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionRelease(
      NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionRelease());
  }
}

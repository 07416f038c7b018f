/*
 * Supplies the Class object that SIPModule reports for notification handling. It needs no other
 * dependency, so get() asks the module on each call and rejects a null result with a
 * NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<Class<?>> {
    private final SIPModule module;

    public SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseFactory(SIPModule module) {
        this.module = module;
    }

    @Override
    public Class<?> get() {
        return provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralRelease(module);
    }

    public static SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseFactory create(SIPModule module) {
        return new SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseFactory(module);
    }

    public static Class<?> provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralRelease(SIPModule instance) {
        // A module that returns null fails here with the quoted message, rather than passing null
        // to whatever injects the Class<?>.
        return Preconditions.checkNotNull(instance.provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies an ISIPRegistrationManager built by SIPModule from the application Context,
 * GeneralConfig, ISDKManager and IUserRepository. The four values are resolved from their
 * providers only when get() runs. The factory stores just the module and the providers, so each
 * get() call asks the module again and keeps nothing between calls. A null result from the module
 * becomes a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ISIPRegistrationManager> {
    private final SIPModule module;

    private final Provider<Context> appContextProvider;

    private final Provider<GeneralConfig> configProvider;

    private final Provider<ISDKManager> sdkManagerProvider;

    private final Provider<IUserRepository> userRepositoryProvider;

    public SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseFactory(SIPModule module, Provider<Context> appContextProvider, Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.configProvider = configProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ISIPRegistrationManager get() {
        // Arguments are resolved left to right, so the Context provider runs first and the user
        // repository provider last. If one of them throws, the ones after it and the module are
        // never called.
        return provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralRelease(module, appContextProvider.get(), configProvider.get(), sdkManagerProvider.get(), userRepositoryProvider.get());
    }

    public static SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseFactory create(SIPModule module, Provider<Context> appContextProvider, Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IUserRepository> userRepositoryProvider) {
        return new SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseFactory(module, appContextProvider, configProvider, sdkManagerProvider, userRepositoryProvider);
    }

    /**
     * Static path for callers that already hold resolved values. checkNotNull makes the returned
     * manager non-null, or throws with the quoted message.
     */
    public static ISIPRegistrationManager provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralRelease(SIPModule instance, Context appContext, GeneralConfig config, ISDKManager sdkManager, IUserRepository userRepository) {
        return Preconditions.checkNotNull(instance.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralRelease(appContext, config, sdkManager, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

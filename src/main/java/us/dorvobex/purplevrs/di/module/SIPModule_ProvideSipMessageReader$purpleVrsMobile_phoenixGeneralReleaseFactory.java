/*
 * Supplies an ISipMessageReader built by SIPModule from a Context, the ISDKManager, and the
 * environment, settings and user repositories. Construction only records the module and the five
 * providers. get() resolves each provider once per call and hands the values to the static provide
 * method, which forwards them to the module and refuses a null result. Because no instance is
 * kept, two get() calls lead to two module calls.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IUserRepository;

public final class SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ISipMessageReader> {
    /**
     * Module whose method does the actual construction; the factory contributes only the
     * dependency lookup and the null check.
     */
    private final SIPModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ISDKManager> sdkManagerProvider;

    private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    private final Provider<IUserRepository> userRepositoryProvider;

    public SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseFactory(SIPModule module, Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ISipMessageReader get() {
        // Resolution order is context, SDK manager, environment repository, settings repository,
        // then user repository. An exception from any of them propagates out of get(), and the
        // module is not reached.
        return provideSipMessageReader$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), sdkManagerProvider.get(), environmentRepositoryProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseFactory create(SIPModule module, Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IEnvironmentRepository> environmentRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IUserRepository> userRepositoryProvider) {
        return new SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, sdkManagerProvider, environmentRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Usable without providers when all five values are at hand. A null from the module throws
     * NullPointerException carrying the quoted message.
     */
    public static ISipMessageReader provideSipMessageReader$purpleVrsMobile_phoenixGeneralRelease(SIPModule instance, Context context, ISDKManager sdkManager, IEnvironmentRepository environmentRepository, ISettingsRepository settingsRepository, IUserRepository userRepository) {
        return Preconditions.checkNotNull(instance.provideSipMessageReader$purpleVrsMobile_phoenixGeneralRelease(context, sdkManager, environmentRepository, settingsRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

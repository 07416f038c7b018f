/*
 * Supplies an IVideoManager by resolving the ISDKManager from its provider and passing it to the
 * SIPModule method, rejecting a null result. The SDK manager is the only input the module
 * receives. Each get() call resolves it and asks the module again.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;

public final class SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IVideoManager> {
    private final SIPModule module;

    private final Provider<ISDKManager> sdkManagerProvider;

    public SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralReleaseFactory(SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
        this.module = module;
        this.sdkManagerProvider = sdkManagerProvider;
    }

    @Override
    public IVideoManager get() {
        // The SDK manager is fetched at call time, not at construction, so creating this factory
        // never touches the SDK manager's provider.
        return provideVideoManager$purpleVrsMobile_phoenixGeneralRelease(module, sdkManagerProvider.get());
    }

    public static SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralReleaseFactory create(SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
        return new SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralReleaseFactory(module, sdkManagerProvider);
    }

    public static IVideoManager provideVideoManager$purpleVrsMobile_phoenixGeneralRelease(SIPModule instance, ISDKManager sdkManager) {
        // A module that returns null fails here with the quoted message instead of yielding a null
        // manager.
        return Preconditions.checkNotNull(instance.provideVideoManager$purpleVrsMobile_phoenixGeneralRelease(sdkManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

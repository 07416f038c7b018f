/*
 * Supplies an IChatManager to Dagger by handing an ISDKManager from its Provider to SIPModule's
 * provide method. The SDK manager is resolved on each get(), and the module result is
 * null-checked. This class keeps no chat manager between calls.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.ISDKManager;

public final class SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IChatManager> {
  private final SIPModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralReleaseFactory(
      SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public IChatManager get() {
    // The SDK manager is obtained only here, so creating the factory does not touch the SDK.
    return provideChatManager$purpleVrsMobile_phoenixGeneralRelease(module, sdkManagerProvider.get());
  }

  public static SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    return new SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralReleaseFactory(module, sdkManagerProvider);
  }

  public static IChatManager provideChatManager$purpleVrsMobile_phoenixGeneralRelease(
      SIPModule instance, ISDKManager sdkManager) {
    // A null returned by the module method makes checkNotNull throw a NullPointerException with
    // this message rather than return null.
    return Preconditions.checkNotNull(instance.provideChatManager$purpleVrsMobile_phoenixGeneralRelease(sdkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides an IChatManager built by SIPModule from an ISDKManager, its only dependency, which is
 * fetched from its provider on each get. The call manager, incoming call handler and statistics
 * collector factories here also take an ISDKManager, so this factory shares that dependency type
 * with them.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.ISDKManager;

public final class SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IChatManager> {
  private final SIPModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public IChatManager get() {
    // No chat manager is kept; a second get asks the SDK provider and the module again.
    return provideChatManager$purpleVrsMobile_phoenixGeneralProductionRelease(module, sdkManagerProvider.get());
  }

  public static SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    return new SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, sdkManagerProvider);
  }

  public static IChatManager provideChatManager$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, ISDKManager sdkManager) {
    // A null chat manager from the module is converted into a NullPointerException before it can
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatManager$purpleVrsMobile_phoenixGeneralProductionRelease(sdkManager));
  }
}

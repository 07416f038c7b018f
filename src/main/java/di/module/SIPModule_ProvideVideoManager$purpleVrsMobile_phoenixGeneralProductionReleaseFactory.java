/*
 * Turns an ISDKManager into an IVideoManager through SIPModule, with the SDK manager as the only
 * input; get() resolves that provider on each call and then calls the module through a
 * null-checking static method.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IVideoManager;

public final class SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IVideoManager> {
  private final SIPModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public IVideoManager get() {
    // Because the SDK manager is fetched per call, whether successive video managers share one SDK
    // manager depends on how that binding is scoped.
    return provideVideoManager$purpleVrsMobile_phoenixGeneralProductionRelease(module, sdkManagerProvider.get());
  }

  public static SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<ISDKManager> sdkManagerProvider) {
    return new SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, sdkManagerProvider);
  }

  public static IVideoManager provideVideoManager$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, ISDKManager sdkManager) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoManager$purpleVrsMobile_phoenixGeneralProductionRelease(sdkManager));
  }
}

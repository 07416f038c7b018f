/*
 * Supplies an ICallStatisticCollector to Dagger from a Context, an INetworkManager, an ISDKManager
 * and an ICallManager. Each is held as a Provider and resolved in get(), and the values are then
 * passed to SIPModule's provide method. Because the call manager comes from its own provider,
 * requesting a collector also resolves an ICallManager. The result is null-checked, and the class
 * caches nothing.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.network.INetworkManager;

public final class SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ICallStatisticCollector> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * The collector depends on the call manager through this provider, so whatever ICallManager the
   * provider returns is the one the collector is built with.
   */
  private final Provider<ICallManager> callManagerProvider;

  public SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseFactory(
      SIPModule module, Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public ICallStatisticCollector get() {
    // Providers are read left to right: context, network manager, SDK manager, then call manager.
    // A failure in an earlier provider stops the later ones from being called.
    return provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralRelease(module, contextProvider.get(), networkManagerProvider.get(), sdkManagerProvider.get(), callManagerProvider.get());
  }

  public static SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      SIPModule module, Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider) {
    return new SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseFactory(module, contextProvider, networkManagerProvider, sdkManagerProvider, callManagerProvider);
  }

  public static ICallStatisticCollector provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralRelease(
      SIPModule instance, Context context, INetworkManager networkManager,
      ISDKManager sdkManager, ICallManager callManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralRelease(context, networkManager, sdkManager, callManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

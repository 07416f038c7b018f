/*
 * Produces an ICallStatisticCollector by resolving a Context, a network manager, an SDK manager, a
 * call manager and a user repository, then passing them to SIPModule's statistics provide method.
 * Because one input is an ICallManager, requesting a collector also requests a call manager, so
 * the collector sits downstream of that manager's seven inputs. Nothing is cached here: each get
 * repeats all five lookups and the module call.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ICallStatisticCollector> {
  private final SIPModule module;

  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  /**
   * Whether this is the same call manager used elsewhere depends on the provider passed in. This
   * factory calls get on it once for each collector it builds.
   */
  private final Provider<ICallManager> callManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ICallStatisticCollector get() {
    // Lookups run left to right, network manager before SDK manager before call manager. A failure
    // in an earlier provider leaves the later ones unasked and no collector is made.
    return provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), networkManagerProvider.get(), sdkManagerProvider.get(), callManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<Context> contextProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<ICallManager> callManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, networkManagerProvider, sdkManagerProvider, callManagerProvider, userRepositoryProvider);
  }

  public static ICallStatisticCollector provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, Context context, INetworkManager networkManager,
      ISDKManager sdkManager, ICallManager callManager, IUserRepository userRepository) {
    // Null from the module becomes a NullPointerException here, so no injection site receives a
    // null collector.
    return Preconditions.checkNotNullFromProvides(instance.provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionRelease(context, networkManager, sdkManager, callManager, userRepository));
  }
}

/*
 * Supplies an ISIPRegistrationManager by delegating to SIPModule. Each get() asks the four
 * providers for the context, config, SDK manager and user repository, in that order. It hands them
 * with the module to the static provide method, which calls the module and rejects a null result.
 * Nothing is cached here, so whether get() returns the same manager twice depends on the module
 * method and on scoping outside this factory.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ISIPRegistrationManager> {
  /**
   * The module whose provide method builds the manager; the same instance is used on every get().
   */
  private final SIPModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<GeneralConfig> configProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ISIPRegistrationManager get() {
    // Every provider's get() runs on each invocation, so an unscoped dependency such as the SDK
    // manager may be a different object each time.
    return provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionRelease(
        module, appContextProvider.get(), configProvider.get(), sdkManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, appContextProvider, configProvider, sdkManagerProvider, userRepositoryProvider);
  }

  public static ISIPRegistrationManager provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, Context appContext, GeneralConfig config, ISDKManager sdkManager,
      IUserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null manager from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionRelease(appContext, config, sdkManager, userRepository));
  }
}

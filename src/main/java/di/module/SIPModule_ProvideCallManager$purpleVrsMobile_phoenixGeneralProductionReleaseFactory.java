/*
 * Assembles an ICallManager from seven inputs, handing them to SIPModule's call manager provide
 * method: an application Context, the GeneralConfig, the SDK manager, the SIP registration
 * manager, the SIP properties repository, an incoming call handler and the user repository. The
 * constructor and create only keep the module and the seven providers. get resolves every provider
 * in the order written and then calls the module once per get. A null from the module surfaces as
 * a NullPointerException from get.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ICallManager> {
  private final SIPModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<GeneralConfig> configProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

  /**
   * Resolving this provider may itself build a handler. SIPModule's incoming-call provide method,
   * used by another factory here, needs its own config, context, user repository, SDK manager,
   * registration manager and contact repository.
   */
  private final Provider<IIncomingCallHandler> incomingCallHandlerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider,
      Provider<IIncomingCallHandler> incomingCallHandlerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configProvider = configProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.sipPropertiesRepositoryProvider = sipPropertiesRepositoryProvider;
    this.incomingCallHandlerProvider = incomingCallHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ICallManager get() {
    // All seven provider calls finish before the module method starts, context first and user
    // repository last. An exception from any provider aborts the build, and the providers after it
    // are not asked.
    return provideCallManager$purpleVrsMobile_phoenixGeneralProductionRelease(module, appContextProvider.get(), configProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), sipPropertiesRepositoryProvider.get(), incomingCallHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider,
      Provider<IIncomingCallHandler> incomingCallHandlerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, appContextProvider, configProvider, sdkManagerProvider, sipRegistrationManagerProvider, sipPropertiesRepositoryProvider, incomingCallHandlerProvider, userRepositoryProvider);
  }

  /**
   * This static form lets code that already holds resolved values obtain a null-checked
   * ICallManager without a factory instance. The values go to the module in the same order as its
   * parameters.
   */
  public static ICallManager provideCallManager$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, Context context, GeneralConfig config, ISDKManager sdkManager,
      ISIPRegistrationManager sipRegistrationManager,
      ISIPPropertiesRepository sipPropertiesRepository,
      IIncomingCallHandler incomingCallHandler, IUserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallManager$purpleVrsMobile_phoenixGeneralProductionRelease(context, config, sdkManager, sipRegistrationManager, sipPropertiesRepository, incomingCallHandler, userRepository));
  }
}

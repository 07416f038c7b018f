/*
 * Supplies an ICallManager to Dagger by collecting seven dependencies and passing them to
 * SIPModule's provide method. Those dependencies are the app Context, the GeneralConfig, the SDK
 * manager, the SIP registration manager, the SIP properties repository, the incoming-call handler
 * and the user repository. Each one is held as a Provider and resolved only inside get(). Every
 * get() therefore reads all seven providers and calls the module again, with no caching in this
 * class. The module result is null-checked before it is returned.
 */
package us.dorvobex.purplevrs.di.module;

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

/**
 * Only the module instance and the provider references are stored as fields. None of the
 * call-manager collaborators exists until get() runs.
 */
public final class SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ICallManager> {
  private final SIPModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<GeneralConfig> configProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

  private final Provider<IIncomingCallHandler> incomingCallHandlerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * The constructor just records its arguments. Providers are not called here, so building this
   * factory has no side effects on the SIP or SDK objects.
   */
  public SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralReleaseFactory(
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
    // Arguments are evaluated left to right, so the providers are read in order: context, config,
    // SDK manager, registration manager, properties repository, incoming-call handler, then user
    // repository. If a provider throws, the ones after it are not called and no call manager is
    // built.
    return provideCallManager$purpleVrsMobile_phoenixGeneralRelease(module, appContextProvider.get(), configProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), sipPropertiesRepositoryProvider.get(), incomingCallHandlerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * create() forwards its arguments unchanged to the constructor in the same order. It has no
   * other logic, so any change to the parameter list must be made in both places and in get().
   */
  public static SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<GeneralConfig> configProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider,
      Provider<IIncomingCallHandler> incomingCallHandlerProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralReleaseFactory(module, appContextProvider, configProvider, sdkManagerProvider, sipRegistrationManagerProvider, sipPropertiesRepositoryProvider, incomingCallHandlerProvider, userRepositoryProvider);
  }

  /**
   * The static form lets callers that already hold resolved dependencies build an ICallManager
   * without going through providers.
   */
  public static ICallManager provideCallManager$purpleVrsMobile_phoenixGeneralRelease(
      SIPModule instance, Context appContext, GeneralConfig config, ISDKManager sdkManager,
      ISIPRegistrationManager sipRegistrationManager,
      ISIPPropertiesRepository sipPropertiesRepository,
      IIncomingCallHandler incomingCallHandler, IUserRepository userRepository) {
    // checkNotNull raises a NullPointerException with this message if the module method returns
    // null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideCallManager$purpleVrsMobile_phoenixGeneralRelease(appContext, config, sdkManager, sipRegistrationManager, sipPropertiesRepository, incomingCallHandler, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

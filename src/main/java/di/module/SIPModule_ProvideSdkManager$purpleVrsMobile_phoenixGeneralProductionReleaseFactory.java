/*
 * Builds the ISDKManager through SIPModule from seven inputs: application context, emulator flag,
 * a notification handler class, general config, and the settings, SIP-properties and certificate
 * repositories. get() resolves each provider once per call, in declaration order, and forwards
 * everything to the static provide method, which calls the module and fails fast on null. The
 * factory keeps no result of its own, so sharing one manager across the graph relies on scoping
 * outside this class. The SIP registration, message reader and video manager factories in this
 * package each take an ISDKManager as input.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ISDKManager> {
  private final SIPModule module;

  private final Provider<Context> appContextProvider;

  /**
   * The provider yields a boxed Boolean that is unboxed into the boolean parameter, so a null from
   * it would throw NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isEmulatorProvider;

  /**
   * Yields a Class object, not an instance of that class; the type itself is what reaches the
   * module.
   */
  private final Provider<Class<?>> notificationHandlerProvider;

  private final Provider<GeneralConfig> configProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

  private final Provider<ICertificateRepository> certificateRepositoryProvider;

  public SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<Boolean> isEmulatorProvider,
      Provider<Class<?>> notificationHandlerProvider, Provider<GeneralConfig> configProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider,
      Provider<ICertificateRepository> certificateRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.isEmulatorProvider = isEmulatorProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.configProvider = configProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sipPropertiesRepositoryProvider = sipPropertiesRepositoryProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public ISDKManager get() {
    // Java evaluates arguments left to right, so providers are queried in constructor order; if
    // one throws, the later providers are never asked and the module is not called.
    return provideSdkManager$purpleVrsMobile_phoenixGeneralProductionRelease(module, appContextProvider.get(), isEmulatorProvider.get(), notificationHandlerProvider.get(), configProvider.get(), settingsRepositoryProvider.get(), sipPropertiesRepositoryProvider.get(), certificateRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same eight arguments and builds the same
   * factory.
   */
  public static SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<Boolean> isEmulatorProvider,
      Provider<Class<?>> notificationHandlerProvider, Provider<GeneralConfig> configProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider,
      Provider<ICertificateRepository> certificateRepositoryProvider) {
    return new SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, appContextProvider, isEmulatorProvider, notificationHandlerProvider, configProvider, settingsRepositoryProvider, sipPropertiesRepositoryProvider, certificateRepositoryProvider);
  }

  public static ISDKManager provideSdkManager$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, Context appContext, boolean isEmulator, Class<?> notificationHandler,
      GeneralConfig config, ISettingsRepository settingsRepository,
      ISIPPropertiesRepository sipPropertiesRepository,
      ICertificateRepository certificateRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // ISDKManager reaching dependent bindings.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkManager$purpleVrsMobile_phoenixGeneralProductionRelease(appContext, isEmulator, notificationHandler, config, settingsRepository, sipPropertiesRepository, certificateRepository));
  }
}

/*
 * Supplies an ISDKManager by resolving seven dependencies, among them a Boolean flag and a
 * Class<?> value, and passing them with the module to SIPModule's provide method. The providers
 * are stored as given at construction and are only queried inside get(), once each per call, in
 * the order the parameters are declared. Nothing is cached here, so repeated get() calls ask the
 * module for a manager each time. The module's result is null-checked before it is returned.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ISDKManager> {
    private final SIPModule module;

    private final Provider<Context> appContextProvider;

    /**
     * The flag arrives boxed from its provider and is unboxed to a primitive boolean when passed
     * to the static method. A provider that returns null therefore throws NullPointerException
     * during get(), before the module is reached.
     */
    private final Provider<Boolean> isEmulatorProvider;

    /**
     * Yields a Class<?> value rather than an object, and it is passed to the module unchanged.
     */
    private final Provider<Class<?>> notificationHandlerProvider;

    private final Provider<GeneralConfig> configProvider;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    private final Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider;

    private final Provider<ICertificateRepository> certificateRepositoryProvider;

    public SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralReleaseFactory(SIPModule module, Provider<Context> appContextProvider, Provider<Boolean> isEmulatorProvider, Provider<Class<?>> notificationHandlerProvider, Provider<GeneralConfig> configProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider, Provider<ICertificateRepository> certificateRepositoryProvider) {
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
        // The eight arguments are evaluated left to right. If a provider late in the list throws,
        // for example the certificate repository, the earlier providers have already been called
        // but the module has not.
        return provideSdkManager$purpleVrsMobile_phoenixGeneralRelease(module, appContextProvider.get(), isEmulatorProvider.get(), notificationHandlerProvider.get(), configProvider.get(), settingsRepositoryProvider.get(), sipPropertiesRepositoryProvider.get(), certificateRepositoryProvider.get());
    }

    public static SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralReleaseFactory create(SIPModule module, Provider<Context> appContextProvider, Provider<Boolean> isEmulatorProvider, Provider<Class<?>> notificationHandlerProvider, Provider<GeneralConfig> configProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<ISIPPropertiesRepository> sipPropertiesRepositoryProvider, Provider<ICertificateRepository> certificateRepositoryProvider) {
        return new SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralReleaseFactory(module, appContextProvider, isEmulatorProvider, notificationHandlerProvider, configProvider, settingsRepositoryProvider, sipPropertiesRepositoryProvider, certificateRepositoryProvider);
    }

    /**
     * isEmulator is a primitive here, so a caller using this static path directly must supply a
     * concrete true or false. A null return from the module is converted into a
     * NullPointerException with the quoted message.
     */
    public static ISDKManager provideSdkManager$purpleVrsMobile_phoenixGeneralRelease(SIPModule instance, Context appContext, boolean isEmulator, Class<?> notificationHandler, GeneralConfig config, ISettingsRepository settingsRepository, ISIPPropertiesRepository sipPropertiesRepository, ICertificateRepository certificateRepository) {
        return Preconditions.checkNotNull(instance.provideSdkManager$purpleVrsMobile_phoenixGeneralRelease(appContext, isEmulator, notificationHandler, config, settingsRepository, sipPropertiesRepository, certificateRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

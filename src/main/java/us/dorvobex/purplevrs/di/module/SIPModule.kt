/*
 * Wires the SIP calling layer for Dagger, with every binding an app-wide singleton. ISDKManager
 * sits at the center: chat, video, registration, incoming calls, call management, call statistics
 * and the SIP message reader all take it. The SDK manager in turn needs settings, SIP properties
 * and a certificate repository that takes INetworkManager. Dagger therefore builds the network
 * stack first, then certificates, then the SDK, then the managers above it. The call manager also
 * needs the registration manager and the incoming call handler, and the statistics collector needs
 * the call manager.
 */
package us.dorvobex.purplevrs.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ICallStatisticCollector
import us.dorvobex.core.api.ICertificateRepository
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.apiImpl.CallManagerImpl
import us.dorvobex.core.apiImpl.CallStatisticCollectorImpl
import us.dorvobex.core.apiImpl.CertificateRepository
import us.dorvobex.core.apiImpl.SDKManagerImpl
import us.dorvobex.core.apiImpl.SIPRegistrationManagerImpl
import us.dorvobex.core.apiImpl.SipMessageReaderImpl
import us.dorvobex.core.apiImpl.VideoManagerImpl
import us.dorvobex.core.apiImpl.chat.ChatManagerImpl
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.sip.NotificationHandler
import us.dorvobex.purplevrs.common.IncomingCallHandlerImpl

@Module
class SIPModule {

    @Singleton
    @Provides
    internal fun provideChatManager(
        sdkManager: ISDKManager): IChatManager =
        ChatManagerImpl(sdkManager)

    @Singleton
    @Provides
    internal fun provideSdkManager(
        appContext: Context,
        @Named("IS_EMULATOR") isEmulator: Boolean,
        @Named("NotificationHandlerClass") notificationHandler: Class<*>,
        config: GeneralConfig,
        settingsRepository: ISettingsRepository,
        sipPropertiesRepository: ISIPPropertiesRepository,
        certificateRepository: ICertificateRepository
    ): ISDKManager {
        // config is passed before notificationHandler, unlike the parameter list, so keep the
        // positions when editing.
        return SDKManagerImpl(
            appContext,
            config,
            notificationHandler,
            settingsRepository,
            sipPropertiesRepository,
            certificateRepository
        )
    }

    @Singleton
    @Provides
    internal fun provideVideoManager(
        sdkManager: ISDKManager
    ): IVideoManager =
        VideoManagerImpl(
            sdkManager
        )

    /**
     * Registration shares the same SDK manager and user repository instances as the call manager
     * and incoming call handler, since all of them are singletons.
     */
    @Singleton
    @Provides
    internal fun provideSIPRegistrationManager(
        appContext: Context,
        config: GeneralConfig,
        sdkManager: ISDKManager,
        userRepository: IUserRepository
    ): ISIPRegistrationManager {
        return SIPRegistrationManagerImpl(
            appContext,
            config,
            sdkManager,
            userRepository
        )
    }

    @Singleton
    @Provides
    internal fun provideCertificateRepository(
        appContext: Context,
        networkManager: INetworkManager
    ): ICertificateRepository {
        // The repository gets the AssetManager and the internal files directory path rather than
        // the Context itself, plus the network manager.
        return CertificateRepository(
            networkManager,
            appContext.assets,
            appContext.filesDir.path
        )
    }

    @Singleton
    @Provides
    internal fun provideCallManager(
        appContext: Context,
        config: GeneralConfig,
        sdkManager: ISDKManager,
        sipRegistrationManager: ISIPRegistrationManager,
        sipPropertiesRepository: ISIPPropertiesRepository,
        incomingCallHandler: IIncomingCallHandler,
        userRepository: IUserRepository
    ): ICallManager {
        return CallManagerImpl(
            appContext,
            config,
            sdkManager,
            sipRegistrationManager,
            sipPropertiesRepository,
            incomingCallHandler,
            userRepository
        )
    }

    @Singleton
    @Provides
    internal fun provideIncomingCallHandler(
        config: GeneralConfig,
        context: Context,
        userRepository: IUserRepository,
        sdkManager: ISDKManager,
        contactRepository: IContactRepository
    ): IIncomingCallHandler =
        IncomingCallHandlerImpl(
            config,
            context,
            userRepository,
            sdkManager,
            contactRepository
        )

    /**
     * Because the collector depends on ICallManager, requesting it also creates the registration
     * manager, the incoming call handler and the rest of the call chain.
     */
    @Provides
    @Singleton
    internal fun provideCallStatisticCollector(
        context: Context,
        networkManager: INetworkManager,
        sdkManager: ISDKManager,
        callManager: ICallManager
    ): ICallStatisticCollector = CallStatisticCollectorImpl(
        context,
        networkManager,
        sdkManager,
        callManager
    )

    @Singleton
    @Provides
    internal fun provideSipMessageReader(
        context: Context,
        sdkManager: ISDKManager,
        environmentRepository: IEnvironmentRepository,
        settingsRepository: ISettingsRepository,
        userRepository: IUserRepository
    ): ISipMessageReader {
        // Context moves from the first parameter to the last argument here, so keep the
        // constructor's positions when editing.
        return SipMessageReaderImpl(sdkManager, environmentRepository, settingsRepository, userRepository, context)
    }

    /**
     * Supplies NotificationHandler's Class object under the qualifier that provideSdkManager asks
     * for, so the SDK manager receives the class, not an instance.
     */
    @Singleton
    @Provides
    @Named("NotificationHandlerClass")
    internal fun provideNotificationHandlerClass():
            @JvmSuppressWildcards Class<*> = NotificationHandler::class.java

}

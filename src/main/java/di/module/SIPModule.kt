/*
 * Wires the SIP calling stack for Dagger, binding the SDK, registration, call, chat, video,
 * statistics and message-reading interfaces to their implementations, all as singletons.
 * ISDKManager sits at the centre: it is built from the settings, SIP-properties and certificate
 * repositories plus a notification handler class, and most other providers here take it. Dagger
 * derives the build order from these parameters: the SDK manager, then registration, then the
 * incoming-call handler, then the call manager, then the statistics collector. A dependency
 * pointing back up this chain would form a cycle, which Dagger rejects at compile time.
 */
package di.module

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
import us.dorvobex.core.sip.MultipleNotificationManagerImpl
import us.dorvobex.purplevrs.common.IncomingCallHandlerImpl
import us.dorvobex.purplevrs.tools.AutoCaller

@Module
internal class SIPModule {

    @Singleton
    @Provides
    internal fun provideChatManager(sdkManager: ISDKManager): IChatManager {
        return ChatManagerImpl(sdkManager)
    }

    @Singleton
    @Provides
    internal fun provideSdkManager(appContext: Context, @Named("IS_EMULATOR") isEmulator: Boolean,
                          @Named("NotificationHandlerClass") notificationHandler: Class<*>, config: GeneralConfig, settingsRepository: ISettingsRepository,
                          sipPropertiesRepository: ISIPPropertiesRepository, certificateRepository: ICertificateRepository): ISDKManager {
        // The notification handler arrives as a Class object from the named binding below, not as
        // an instance.
        return SDKManagerImpl(appContext, config, notificationHandler, settingsRepository, sipPropertiesRepository, certificateRepository)
    }

    @Singleton
    @Provides
    internal fun provideVideoManager(sdkManager: ISDKManager): IVideoManager {
        return VideoManagerImpl(sdkManager)
    }

    @Singleton
    @Provides
    internal fun provideSIPRegistrationManager(appContext: Context, config: GeneralConfig, sdkManager: ISDKManager,
                                      userRepository: IUserRepository): ISIPRegistrationManager {

        // The incoming-call handler and the call manager both receive this same registration
        // manager instance.
        return SIPRegistrationManagerImpl(appContext, config, sdkManager, userRepository)
    }

    @Singleton
    @Provides
    internal fun provideCertificateRepository(appContext: Context, networkManager: INetworkManager): ICertificateRepository {
        // Reads the asset manager and the files-directory path from the application context when
        // the repository is constructed.
        return CertificateRepository(networkManager, appContext.assets, appContext.filesDir.path)
    }


    @Singleton
    @Provides
    internal fun provideCallManager(appContext: Context, config: GeneralConfig, sdkManager: ISDKManager,
                           sipRegistrationManager: ISIPRegistrationManager, sipPropertiesRepository: ISIPPropertiesRepository,
                           incomingCallHandler: IIncomingCallHandler, userRepository: IUserRepository): ICallManager {

        // Requires the incoming-call handler, which itself needs the registration manager, so
        // Dagger builds registration, then the handler, then this call manager.
        return CallManagerImpl(appContext, config, sdkManager, sipRegistrationManager, sipPropertiesRepository, incomingCallHandler, userRepository)
    }

    @Singleton
    @Provides
    internal fun provideIncomingCallHandler(config: GeneralConfig, context: Context, userRepository: IUserRepository, sdkManager: ISDKManager,
                                   sipRegistrationManager: ISIPRegistrationManager, contactRepository: IContactRepository): IIncomingCallHandler {
        // Takes IContactRepository from the repository module, which needs the settings
        // repository, so both exist before this handler.
        return IncomingCallHandlerImpl(config, context, userRepository, sdkManager, sipRegistrationManager, contactRepository)
    }

    @Singleton
    @Provides
    internal fun provideCallStatisticCollector(context: Context, networkManager: INetworkManager, sdkManager: ISDKManager, 
                                      callManager: ICallManager, userRepository: IUserRepository): ICallStatisticCollector {
        // Depends on ICallManager, so it can be built only after the whole call chain above.
        return CallStatisticCollectorImpl(context, networkManager, sdkManager, callManager, userRepository)
    }

    @Singleton
    @Provides
    internal fun provideSipMessageReader(context: Context,
                                sdkManager: ISDKManager,
                                environmentRepository: IEnvironmentRepository,
                                settingsRepository: ISettingsRepository,
                                userRepository: IUserRepository): ISipMessageReader {
        // The context is passed last here, unlike in the parameter list.
        return SipMessageReaderImpl(sdkManager, environmentRepository, settingsRepository, userRepository, context)
    }

    @Singleton
    @Provides
    internal fun provideAutoCaller(): AutoCaller {
        // Bound by its concrete class, so consumers must inject AutoCaller itself.
        return AutoCaller()
    }

    @Named("NotificationHandlerClass")
    @Provides
    @Singleton
    internal fun provideNotificationHandlerClass(): Class<*> {
        // Its @Named value must match provideSdkManager's notificationHandler qualifier, or the
        // Class binding goes missing.
        return MultipleNotificationManagerImpl::class.java
    }
}

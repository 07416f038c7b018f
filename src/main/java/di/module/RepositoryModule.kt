/*
 * Binds each core repository interface to its implementation for Dagger, and every provider except
 * the link map is scoped as a singleton. Most repositories are built from the shared AppDatabase.
 * The settings repository is built from GeneralConfig, Gson and the SharedPreferencesUtils
 * produced here, and it is then handed to the contact and device-audio repositories. Dagger works
 * out the build order from these parameters, so a dependency cycle fails at compile time.
 * AppDatabase, Gson, INetworkManager, ISDKManager and IEnvironmentDataSource are not bound here,
 * so they must be bound elsewhere in the same component.
 */
package di.module

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import us.dorvobex.core.api.IAutoCallerSessionRepository
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IDeviceAudioRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IStatesRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.apiImpl.AutoCallerSessionsRepositoryImpl
import us.dorvobex.core.apiImpl.CallHistoryRepositoryImpl
import us.dorvobex.core.apiImpl.CompositeContactRepositoryImpl
import us.dorvobex.core.apiImpl.DeviceAudioRepositoryImpl
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.apiImpl.FeatureConfigRepositoryImpl
import us.dorvobex.core.apiImpl.GooglePlaceRepositoryImpl
import us.dorvobex.core.apiImpl.ITRSCallGroupRepository
import us.dorvobex.core.apiImpl.PurpleMailRepositoryImpl
import us.dorvobex.core.apiImpl.ReportManifestRepositoryImpl
import us.dorvobex.core.apiImpl.SIPPropertiesRepositoryImpl
import us.dorvobex.core.apiImpl.SettingsRepositoryImpl
import us.dorvobex.core.apiImpl.StatesRepositoryImpl
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.UsbDeviceAttachReceiver
import us.dorvobex.purplevrs.datasource.FeatureConfigDataSourceImpl

@Module
internal class RepositoryModule {

    @Singleton
    @Provides
    internal fun provideSettingsRepository(generalConfig: GeneralConfig, gson: Gson, mPreferencesUtils: SharedPreferencesUtils):
            ISettingsRepository {
        // Gets the singleton SharedPreferencesUtils below, so it shares that instance, and thus
        // the same preferences name, with the ITRS call-group repository.
        return SettingsRepositoryImpl(generalConfig, gson, mPreferencesUtils)
    }

    @Singleton
    @Provides
    internal fun preferencesUtils(context: Context): SharedPreferencesUtils {
        // Scoped as a singleton, so every consumer receives this one instance built with this
        // fixed name.
        return SharedPreferencesUtils(context, "preferences_athena10")
    }

    @Singleton
    @Provides
    internal fun provideCallHistoryRepository(appDatabase: AppDatabase): ICallHistoryRepository {
        return CallHistoryRepositoryImpl(appDatabase)
    }

    @Singleton
    @Provides
    internal fun provideUserRepository(appDatabase: AppDatabase): IUserRepository {
        return UserRepositoryImpl(appDatabase)
    }

    @Singleton
    @Provides
    internal fun provideContactRepository(context: Context, database: AppDatabase, settingsRepository: ISettingsRepository): IContactRepository {
        // The settings repository is a parameter, so Dagger builds ISettingsRepository first. The
        // constructor takes database, context, settings, which is not the order of this method's
        // parameters.
        return CompositeContactRepositoryImpl(database, context, settingsRepository)
    }

    @Singleton
    @Provides
    internal fun providePurpleMailRepository(database: AppDatabase): IPurpleMailRepository {
        return PurpleMailRepositoryImpl(database)
    }

    @Singleton
    @Provides
    internal fun provideStateRepository(database: AppDatabase): IStatesRepository {
        return StatesRepositoryImpl(database)
    }

    @Singleton
    @Provides
    internal fun provideGooglePlaceRepository(database: AppDatabase): IGooglePlaceRepository {
        return GooglePlaceRepositoryImpl(database)
    }

    @Singleton
    @Provides
    internal fun provideITRSCallGroupRepository(database: AppDatabase, sharedPreferencesUtils: SharedPreferencesUtils, networkManager: INetworkManager): IITRSCallGroupRepository {
        // The network manager goes first in the constructor, unlike in the parameter list.
        return ITRSCallGroupRepository(networkManager, database, sharedPreferencesUtils)
    }

    @Singleton
    @Provides
    internal fun provideSIPPropertiesRepository(context: Context): ISIPPropertiesRepository {
        return SIPPropertiesRepositoryImpl(context)
    }

    @Singleton
    @Provides
    internal fun provideEnvironmentRepository(context: Context, dataSource: IEnvironmentDataSource): IEnvironmentRepository {
        return EnvironmentRepositoryImpl(context, dataSource)
    }

    @Singleton
    @Provides
    internal fun provideDeviceAudioRepository(sdkManager: ISDKManager, context: Context,
                                     usbDeviceAttachReceiver: UsbDeviceAttachReceiver, settingsRepository: ISettingsRepository): IDeviceAudioRepository {
        // Needs ISDKManager from the SIP module. That SDK manager itself takes the settings
        // repository, so settings, then the SDK manager, are built before this repository.
        return DeviceAudioRepositoryImpl(sdkManager, context, usbDeviceAttachReceiver, settingsRepository)
    }

    @Singleton
    @Provides
    internal fun provideFeatureConfigRepository(@Named("FirebaseDatabaseLinks") links: Map<String, String>): IFeatureConfigRepository {
        // The data source is created inline rather than injected, so no other binding receives
        // this instance. Its links come from the named map below.
        return FeatureConfigRepositoryImpl(FeatureConfigDataSourceImpl(links))
    }

    @Singleton
    @Provides
    internal fun provideAutoCallerSessionRepository(database: AppDatabase): IAutoCallerSessionRepository {
        return AutoCallerSessionsRepositoryImpl(
            database
        )
    }

    @Singleton
    @Provides
    internal fun provideReportManifestRepository(context: Context, gson: Gson): IReportManifestRepository {
        return ReportManifestRepositoryImpl(context, gson)
    }

    // Environment code to feature-config database URL
    @Named("FirebaseDatabaseLinks")
    @Provides
    fun provideFirebaseDatabaseLinks(): Map<String, String> {
        // This provider is not scoped, so each injection point gets a new map. Its @Named value
        // must match the qualifier on provideFeatureConfigRepository, or Dagger reports a missing
        // Map binding.
        return mapOf(
            "0000" to "https://env0.database.example/",
            "0001" to "https://env1.database.example/",
            "0002" to "https://env2.database.example/",
            "0003" to "https://env3.database.example/",
            "0004" to "https://env4.database.example/"
        )
    }
}

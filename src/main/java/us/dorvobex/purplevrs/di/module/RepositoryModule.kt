/*
 * Binds each core repository interface to its implementation as an app-wide singleton for Dagger.
 * Most repositories take the shared AppDatabase. The settings repository is built from
 * GeneralConfig, Gson and a SharedPreferencesUtils created here, and it is itself a dependency of
 * the contact and device audio repositories. Device audio also needs ISDKManager from SIPModule,
 * and NetworkModule's network manager takes the environment repository built here. Only the
 * feature config repository is assembled without injected inputs, from a fixed table of config
 * endpoints.
 */
package us.dorvobex.purplevrs.di.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IDeviceAudioRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IStatesRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.apiImpl.CallHistoryRepositoryImpl
import us.dorvobex.core.apiImpl.CompositeContactRepositoryImpl
import us.dorvobex.core.apiImpl.DeviceAudioRepositoryImpl
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.apiImpl.FeatureConfigRepositoryImpl
import us.dorvobex.core.apiImpl.GooglePlaceRepositoryImpl
import us.dorvobex.core.apiImpl.PurpleMailRepositoryImpl
import us.dorvobex.core.apiImpl.SIPPropertiesRepositoryImpl
import us.dorvobex.core.apiImpl.SettingsRepositoryImpl
import us.dorvobex.core.apiImpl.StatesRepositoryImpl
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.util.UsbDeviceAttachReceiver
import us.dorvobex.purplevrs.datasource.FeatureConfigDataSourceImpl

@Module
class RepositoryModule {

    @Singleton
    @Provides
    internal fun provideSettingsRepository(
        generalConfig: GeneralConfig,
        gson: Gson,
        mPreferencesUtils: SharedPreferencesUtils
    ): ISettingsRepository {

        return SettingsRepositoryImpl(generalConfig, gson, mPreferencesUtils)
    }

    @Singleton
    @Provides
    internal fun preferencesUtils(context: Context): SharedPreferencesUtils {
        // A single instance is created with this fixed name and shared, so every consumer of
        // SharedPreferencesUtils, including the settings repository, works against the same named
        // store. Changing the name points all of them at a different one.
        return SharedPreferencesUtils(context, "preferences_athena10")
    }

    @Singleton
    @Provides
    internal fun provideCallHistoryRepository(appDatabase: AppDatabase): ICallHistoryRepository =
        CallHistoryRepositoryImpl(appDatabase)

    @Singleton
    @Provides
    internal fun provideUserRepository(appDatabase: AppDatabase): IUserRepository =
        UserRepositoryImpl(appDatabase)

    /**
     * CompositeContactRepositoryImpl takes the database first and the context second, the reverse
     * of this method's parameters, so keep the positions when editing.
     */
    @Singleton
    @Provides
    internal fun provideContactRepository(
        context: Context,
        database: AppDatabase,
        settingsRepository: ISettingsRepository
    ): IContactRepository =
        CompositeContactRepositoryImpl(database, context, settingsRepository)

    @Singleton
    @Provides
    internal fun providePurpleMailRepository(database: AppDatabase): IPurpleMailRepository =
        PurpleMailRepositoryImpl(database)

    @Singleton
    @Provides
    internal fun provideStateRepository(database: AppDatabase): IStatesRepository =
        StatesRepositoryImpl(database)

    @Singleton
    @Provides
    internal fun provideGooglePlaceRepository(database: AppDatabase): IGooglePlaceRepository =
        GooglePlaceRepositoryImpl(database)

    @Singleton
    @Provides
    internal fun provideSIPPropertiesRepository(context: Context): ISIPPropertiesRepository =
        SIPPropertiesRepositoryImpl(context)

    /**
     * IEnvironmentDataSource comes from another module. The resulting repository is also what
     * NetworkModule passes to NetworkManagerImpl.
     */
    @Singleton
    @Provides
    internal fun provideEnvironmentRepository(
        context: Context,
        dataSource: IEnvironmentDataSource
    ): IEnvironmentRepository =
        EnvironmentRepositoryImpl(context, dataSource)

    /**
     * Creating this repository forces the SDK manager from SIPModule to exist first, along with
     * the certificate repository and network manager that the SDK manager depends on.
     */
    @Singleton
    @Provides
    internal fun provideDeviceAudioRepository(
        sdkManager: ISDKManager,
        context: Context,
        usbDeviceAttachReceiver: UsbDeviceAttachReceiver,
        settingsRepository: ISettingsRepository
    ): IDeviceAudioRepository =
        DeviceAudioRepositoryImpl(sdkManager, context, usbDeviceAttachReceiver, settingsRepository)

    /**
     * The method has no parameters because the data source and its endpoint map are built inline.
     * The singleton scope means this happens once per component.
     */
    @Singleton
    @Provides
    internal fun provideFeatureConfigRepository():
            IFeatureConfigRepository =
        FeatureConfigRepositoryImpl(
            FeatureConfigDataSourceImpl(
                // Config endpoints per environment id, chosen by build flavor
                if ("P3X" == "Z5") {
                    // Both maps use the same five environment ids, so a lookup by id finds an
                    // entry whichever map is chosen.
                    mapOf(
                        "0000" to "https://prod-config-brand-b.example/",
                        "0001" to "https://staging-config-brand-b.example/",
                        "0002" to "https://dev-config-brand-b.example/",
                        "0003" to "https://test-config-brand-b.example//",
                        "0004" to "https://training-config-brand-b.example/"
                    )
                } else {
                    mapOf(
                        "0000" to "https://prod-configs-brand-a.example/",
                        "0001" to "https://staging-configs-brand-a.example/",
                        "0002" to "https://dev-configs-brand-a.example/",
                        "0003" to "https://test-configs-brand-a.example/",
                        "0004" to "https://training-configs-brand-a.example/"
                    )
                }
            )
        )
}

/*
 * Defines the app-wide Dagger graph: the listed modules supply bindings, and the four objects
 * passed to the Builder become bindings of their own. The generated implementation hands objects
 * out through provision methods, or injects them into PhoenixApp, two fragments and
 * PushNotificationService. A component is built once, with all four Builder inputs set. @Singleton
 * bindings then give one shared instance per component object, so that sharing holds only while
 * the same component is reused.
 */
package us.dorvobex.purplevrs.di

import android.app.Application
import com.google.gson.Gson
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IFeatureConfigRepository
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.api.IStatesRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder
import us.dorvobex.purplevrs.di.module.AppModule
import us.dorvobex.purplevrs.di.module.BuildersModule
import us.dorvobex.purplevrs.di.module.DBModule
import us.dorvobex.purplevrs.di.module.NavigationModule
import us.dorvobex.purplevrs.di.module.NetworkModule
import us.dorvobex.purplevrs.di.module.RepositoryModule
import us.dorvobex.purplevrs.di.module.SIPModule
import us.dorvobex.purplevrs.di.module.UseCasesModule
import us.dorvobex.purplevrs.notification.PushNotificationService
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BuildersModule::class,
        NavigationModule::class,
        NetworkModule::class,
        DBModule::class,
        RepositoryModule::class,
        SIPModule::class,
        UseCasesModule::class,
        ViewModelBinds::class
    ]
)

interface AppComponent {

    /**
     * Returns the very Application passed to Builder.application(), not a new one.
     */
    fun app(): Application

    fun appStateHolder(): AppStateHolder

    fun inject(app: PhoenixApp)

    fun inject(frag: DetailsPanelFragment)

    fun inject(frag: TabContainerFragment)

    fun generalConfig(): GeneralConfig

    fun inject(service: PushNotificationService)

    fun provideSIPRegistrationManager(): ISIPRegistrationManager

    fun provideSIPMessageReader(): ISipMessageReader

    fun provideContactRepository(): IContactRepository

    fun provideUserRepository(): IUserRepository

    fun provideFeatureConfigRepository(): IFeatureConfigRepository

    fun provideSDKManager(): ISDKManager

    fun provideGson(): Gson

    fun provideNetworkManager(): INetworkManager

    fun provideCallHistoryRepository(): ICallHistoryRepository

    fun provideSettingsRepository(): ISettingsRepository

    fun providePurpleMailRepository(): IPurpleMailRepository

    fun provideIssueReportManager(): IIssueReportManager

    fun provideGooglePlaceRepository(): IGooglePlaceRepository

    fun provideEnvironmentRepository(): IEnvironmentRepository

    fun provideAnalyticsLogger(): IAnalyticsLogger

    fun provideStatesRepository(): IStatesRepository

    fun provideChatManager(): IChatManager

    fun provideSIPPropertiesRepository(): ISIPPropertiesRepository

    fun provideCallManager(): ICallManager

    fun provideVideoManager(): IVideoManager

    fun provideGetThemeUseCase(): GetThemeUseCase

    fun provideGetPopLightsFeatureStateUseCase():GetPopLightsFeatureStateUseCase

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun generalConfig(generalConfig: GeneralConfig): Builder

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun environmentSource(environmentSource: IEnvironmentDataSource): Builder

        @BindsInstance
        fun pwsAuth(pwsAuth: AuthConfig): Builder

        fun build(): AppComponent
    }
}

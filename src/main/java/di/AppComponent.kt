/*
 * Declares the application-wide Dagger object graph. The listed modules supply its bindings, the
 * provision methods hand graph instances to code that Dagger does not construct, and the inject
 * methods fill the fields of fragments, the application and workers. A caller creates it through
 * the nested Builder, passes the application, general config, auth config and environment data
 * source, and then calls build() before any provision or inject method can be used.
 */
package di

import android.app.Application

import com.google.gson.Gson

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import di.module.ActivityBuildersModule
import di.module.AppModule
import di.module.DBModule
import di.module.FragmentBuildersModule
import di.module.NavigationModule
import di.module.NetworkModule
import di.module.NotificationModule
import di.module.RepositoryModule
import di.module.SIPModule
import di.module.ServiceBuildersModule
import di.module.UseCasesModule

import javax.inject.Singleton

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ICallStatisticCollector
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
import us.dorvobex.purplevrs.job.ReportFailoverEventWorker
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker
import us.dorvobex.purplevrs.job.SyncAllUsersWorker
import us.dorvobex.purplevrs.job.SyncUserWorker
import us.dorvobex.purplevrs.notification.NotificationViewModel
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
        ActivityBuildersModule::class,
        FragmentBuildersModule::class,
        ServiceBuildersModule::class,
        NavigationModule::class,
        NetworkModule::class,
        DBModule::class,
        RepositoryModule::class,
        SIPModule::class,
        UseCasesModule::class,
        ViewModelBinds::class,
        NotificationModule::class
    ]
)
interface AppComponent {

    /**
     * Non-injected code pulls bindings through these provision methods. When a binding is scoped,
     * every call returns the same object.
     */
    fun app(): Application
    fun provideEnvironmentRepository(): IEnvironmentRepository
    fun provideSDKManager(): ISDKManager
    fun provideCallManager(): ICallManager
    fun provideVideoManager(): IVideoManager
    fun provideSIPPropertiesRepository(): ISIPPropertiesRepository
    fun provideFeatureConfigRepository(): IFeatureConfigRepository
    fun provideUserRepository(): IUserRepository
    fun providePurpleMailRepository(): IPurpleMailRepository
    fun provideAnalyticsLogger(): IAnalyticsLogger
    fun provideIssueReportManager(): IIssueReportManager
    fun provideGson(): Gson
    fun provideNetworkManager(): INetworkManager
    fun provideContactRepository(): IContactRepository
    fun provideGooglePlaceRepository(): IGooglePlaceRepository
    fun provideChatManager(): IChatManager
    fun provideCallHistoryRepository(): ICallHistoryRepository
    fun provideSIPRegistrationManager(): ISIPRegistrationManager
    fun provideSettingsRepository(): ISettingsRepository
    fun provideGetPopLightsFeatureStateUseCase(): GetPopLightsFeatureStateUseCase
    fun provideGetThemeUseCase(): GetThemeUseCase
    fun appStateHolder(): AppStateHolder
    fun provideCallStatisticCollector(): ICallStatisticCollector
    fun provideNotificationViewModel(): NotificationViewModel
    fun provideStatesRepository(): IStatesRepository
    fun provideSIPMessageReader(): ISipMessageReader
    /**
     * Returns the same GeneralConfig that was handed to Builder.generalConfig, because that
     * instance is bound directly into the graph.
     */
    fun generalConfig(): GeneralConfig

    fun inject(frag: TabContainerFragment)
    fun inject(app: PhoenixApp)
    fun inject(worker: SyncAllUsersWorker)
    fun inject(worker: SyncAllUsersMailsWorker)
    fun inject(worker: SyncUserWorker)
    fun inject(worker: ReportFailoverEventWorker)
    fun inject(frag: DetailsPanelFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: Application): Builder

        @BindsInstance
        fun generalConfig(generalConfig: GeneralConfig): Builder

        // Bound under the plain AuthConfig type, so any graph member that requests AuthConfig
        // receives this exact instance.
        @BindsInstance
        fun pwsAuth(authConfig: AuthConfig): Builder

        @BindsInstance
        fun environmentSource(dataSource: IEnvironmentDataSource): Builder

        // Each call creates a new component, so callers keep a single one to keep singletons
        // single.
        fun build(): AppComponent
    }
}

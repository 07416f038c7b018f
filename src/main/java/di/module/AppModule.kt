/*
 * Supplies application-wide objects to the Dagger graph: Context and Resources taken from the
 * Application, a shared AppStateHolder, the issue-report manager, the analytics logger and an
 * emulator flag. Each @Singleton provider runs at most once per component, so all consumers share
 * one instance. The unscoped emulator flag is recomputed on every request.
 */
package di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.apiImpl.IssueReportManagerImpl
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.sip.NotificationHandler
import us.dorvobex.purplevrs.analytics.AnalyticsImpl
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.AppStateHolder

/**
 * AppModule
 *
 * Dagger Module that provides app-level dependencies.
 */
@dagger.Module
class AppModule {

  @Provides
  @Singleton
  fun provideApplicationContext(app: Application): Context = app.applicationContext

  @Provides
  @Singleton
  fun provideResources(app: Application): Resources = app.resources

  /**
   * Built with no dependencies; because it is a singleton, every class that injects it sees the
   * same state.
   */
  @Provides
  @Singleton
  fun provideAppStateHolder(): AppStateHolder = AppStateHolder()

  /**
   * The Context, both repositories and GeneralConfig must be bound elsewhere in the graph.
   * NotificationHandler is passed as a class reference, not as an instance.
   */
  @Provides
  @Singleton
  fun provideIssueReportManager(
    appContext: Context,
    environmentRepository: IEnvironmentRepository,
    reportManifestRepository: IReportManifestRepository,
    generalConfig: GeneralConfig
  ): IIssueReportManager =
    IssueReportManagerImpl(
      appContext,
      NotificationHandler::class.java,
      environmentRepository,
      reportManifestRepository,
      generalConfig
    )

  /**
   * Built from applicationContext rather than from the Application object itself.
   */
  @Provides
  @Singleton
  fun provideAnalyticsLogger(app: Application): IAnalyticsLogger =
    AnalyticsImpl(app.applicationContext)

  /**
   * Heuristic check whether the app is running on an emulator, based on the
   * device's build properties.
   */
  @Provides
  @Named("IS_EMULATOR")
  fun provideIsEmulator(): Boolean {
    // Any single match counts as an emulator. The brand test needs both BRAND and DEVICE to start
    // with "generic": a brand of "generic" with any other device name matches only if another test
    // does.
    return (Build.FINGERPRINT.startsWith("generic")
      || Build.FINGERPRINT.startsWith("unknown")
      || Build.MODEL.contains("google_sdk")
      || Build.MODEL.contains("Emulator")
      || Build.MODEL.contains("Android SDK built for x86")
      || Build.MANUFACTURER.contains("Genymotion")
      || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
      || "google_sdk" == Build.PRODUCT)
  }
}

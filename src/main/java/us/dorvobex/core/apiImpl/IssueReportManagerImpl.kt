/*
 * Keeps every open engine report in a map keyed by a local id, beside the IssueReport state shown
 * to the app. startReport must run first: addScreenshot, addFile and sendReport look the report up
 * by id and fail with IllegalArgumentException if it is absent. The broadcast receiver is
 * registered lazily by the first startReport and then delivers engine events to
 * onSDKProblemReportEvent. That method updates the matching state and pushes it to the same
 * processor startReport uses. An Error stage removes the report, so later calls and events for it
 * find nothing.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IIssueReportManager.IssueReport
import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.NotificationManagerAPI
import us.dorvobex.sdk.api.SDKResult
import us.dorvobex.sdk.receiver.ProblemReportBroadcastReceiver
import us.dorvobex.sdk.receiver.event.SDKProblemReportEvent
import us.dorvobex.sdk.receiver.event.SDKProblemReportListener
import us.dorvobex.sdk.service.SDKService
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Problem reports made by the engine: a report is opened ([startReport]), screenshots and files are
 * added, and [sendReport] adds the app's log files and a manifest that names the user and the
 * environment, then has the engine upload it to the environment's problem report server with the
 * credentials given. Screen captures run under the app's notification ([notificationClass]). The
 * engine reports each report's progress (collecting, building, sending, error), which [getReports]
 * passes on.
 */
class IssueReportManagerImpl(
    private val appContext: Context,
    private val notificationClass: Class<out NotificationManagerAPI>,
    private val environmentRepository: IEnvironmentRepository,
    private val reportManifestRepository: IReportManifestRepository,
    private val generalConfig: GeneralConfig
) : IIssueReportManager, SDKProblemReportListener {

    /**
     * incrementAndGet makes the first id 1.
     */
    private val ids = AtomicLong(0)
    /**
     * Entries are removed only when an Error stage arrives; onSDKProblemReportEvent finds them by
     * the engine report, not by id.
     */
    private val reports = ConcurrentHashMap<Long, Pair<API.SDKProblemReport, IssueReport>>()
    /**
     * A PublishProcessor keeps no history, so subscribers to getReports see only updates made
     * after they subscribe.
     */
    private val updates = PublishProcessor.create<IssueReport>()
    private var receiver: ProblemReportBroadcastReceiver? = null

    /**
     * Fails with HAPIRET_NOT_INITIALIZED when the SDK service has no API yet.
     */
    private fun api(): API = SDKService.getAPI()?.get() ?: throw APIException(SDKResult.HAPIRET_NOT_INITIALIZED)

    private fun report(reportId: Long): API.SDKProblemReport =
        reports[reportId]?.first ?: throw IllegalArgumentException("No report $reportId")

    override fun startReport(): Single<Long> = Single.fromCallable {
        synchronized(this) {
            // Synchronized so that concurrent first calls register only one receiver.
            if (receiver == null) {
                receiver = ProblemReportBroadcastReceiver().also { it.Register(appContext, this) }
            }
        }
        val id = ids.incrementAndGet()
        val issueReport = IssueReport(id = id, startDate = System.currentTimeMillis(), state = IssueReport.State.Collecting)
        // If createProblemReport throws, the Single fails; the id is used up but no entry is
        // stored.
        reports[id] = api().createProblemReport() to issueReport
        updates.onNext(issueReport)
        id
    }

    @Suppress("DEPRECATION")
    override fun addScreenshot(reportId: Long): Completable = Completable.fromAction { report(reportId).AddScreenshot() }

    override fun addScreenshot(reportId: Long, resultCode: Int, data: Intent): Completable =
        Completable.fromAction { report(reportId).AddScreenshot(notificationClass, resultCode, data) }

    override fun addFile(reportId: Long, file: File): Completable = Completable.fromAction { report(reportId).AddFile(file) }

    override fun sendReport(
        reportId: Long,
        comment: String,
        username: String,
        guid: String,
        deviceId: String,
        authUsername: String,
        authPassword: String
    ): Completable {
        // The environment is read when sendReport is called, not when the Completable is
        // subscribed.
        val environment = environmentRepository.currentEnvironment
        // The manifest is generated first; if that fails, no files are added and nothing is sent.
        return reportManifestRepository.generateManifest(
            environment.name,
            username,
            guid,
            NetworkConstants.serverUrl(environment.issueReportingServer),
            generalConfig.problemReportEndpointName.orEmpty(),
            comment
        ).flatMapCompletable { manifest ->
            Completable.fromAction {
                val report = report(reportId)
                // The log files are gathered at send time, so the report holds the logs as they
                // are then.
                Logger.getLogFiles().forEach { report.AddFile(it) }
                report.AddFile(manifest)
                // The label joins platform name, username and device id with spaces and trims it.
                // For example, an empty platform name, username "u" and device id "d" give " u d",
                // which becomes "u d".
                report.SendReport(uploadUrl(NetworkConstants.serverUrl(environment.issueReportingServer), authUsername, authPassword), 0,
                    "${generalConfig.platformName.orEmpty()} $username $deviceId".trim(), comment)
            }
        }
    }

    override fun getReports(): Flowable<IssueReport> = updates

    override fun onSDKProblemReportEvent(event: SDKProblemReportEvent) {
        // Events for reports that were removed, or never started here, are ignored.
        val entry = reports.entries.firstOrNull { it.value.first == event.report } ?: return
        val issueReport = entry.value.second
        issueReport.info = event.info
        // Any stage other than these three is treated as Error, which ends the report.
        issueReport.state = when (event.stage) {
            SDKProblemReportEvent.Stage.Collecting -> IssueReport.State.Collecting
            SDKProblemReportEvent.Stage.Building -> IssueReport.State.Building
            SDKProblemReportEvent.Stage.Sending -> IssueReport.State.Sending
            else -> IssueReport.State.Error
        }
        // endDate is set only here, and removal means later add or send calls for this id fail.
        if (issueReport.state == IssueReport.State.Error) {
            issueReport.endDate = System.currentTimeMillis()
            reports.remove(entry.key)
        }
        updates.onNext(issueReport)
    }

    /** The upload URL with the credentials as its user info, which the engine's uploader presents. */
    private fun uploadUrl(server: String, user: String, password: String): URL {
        // A malformed server string throws MalformedURLException, which fails the surrounding
        // Completable.
        val url = URL(server)
        // With no user, the URL is used as it is and the password is ignored.
        if (user.isEmpty()) return url
        // URLEncoder uses form encoding, so a space becomes '+' and '@' becomes %40.
        val userInfo = URLEncoder.encode(user, "UTF-8") + ":" + URLEncoder.encode(password, "UTF-8")
        val port = if (url.port == -1) "" else ":${url.port}"
        return URL("${url.protocol}://$userInfo@${url.host}$port${url.file}")
    }
}

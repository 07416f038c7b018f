/*
 * Wraps the issue-report manager for a three-step report flow: startReport yields a report id,
 * addScreenshot attaches images under that id, and submitReport sends the report. submitReport
 * first resolves the sender from the current user, then passes that pair, the comment and the
 * device id to the manager.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Intent

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.IIssueReportManager
import us.dorvobex.core.api.IUserRepository

class SubmitReportUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val issueReportManager: IIssueReportManager
) {

    fun startReport(): Single<Long> {
        return issueReportManager.startReport()
    }

    fun addScreenshot(reportId: Long): Completable {
        return issueReportManager.addScreenshot(reportId)
    }

    fun addScreenshot(reportId: Long, resultCode: Int, intent: Intent): Completable {
        return issueReportManager.addScreenshot(reportId, resultCode, intent)
    }

    fun submitReport(reportId: Long, comment: String, deviceId: String): Completable {
        return userRepository.getCurrentUser()
            .map {
                // The !! throws if either field is null, and inside map that throw becomes an
                // error, so the fallback below also covers a user without a SIP username or guid.
                Pair(it.sipUsername!!, it.guid!!)
            }
            // Without a current user the report is sent under the device id
            .onErrorReturnItem(Pair(deviceId, ""))
            .flatMapCompletable {
                issueReportManager.sendReport(
                    reportId,
                    comment,
                    it.first,
                    it.second,
                    deviceId,
                    "YOUR_APP_ID",
                    "YOUR_APP_SECRET"
                )
            }
    }
}

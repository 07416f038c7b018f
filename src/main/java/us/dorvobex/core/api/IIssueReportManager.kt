/*
 * Declares the issue-report lifecycle. startReport emits a report id, and that id is then passed
 * to add screenshots and files and finally to sendReport with the credentials. getReports streams
 * IssueReport snapshots whose state moves through the enum values.
 */
package us.dorvobex.core.api

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File

interface IIssueReportManager {
    /**
     * The id, startDate and endDate fields default to -1, info defaults to 0, and state defaults
     * to Idle, all before anything is recorded.
     */
    class IssueReport(var id: Long = -1,
                      var startDate: Long = -1,
                      var endDate: Long = -1,
                      var state: State = State.Idle,
                      var info: Long = 0) {
        enum class State {
            Idle,
            Collecting,
            Building,
            Sending,
            Error
        }
    }

    fun startReport(): Single<Long>
    fun addScreenshot(reportId: Long): Completable
    /**
     * This overload takes a result code and an Intent, such as those returned to an Activity
     * result callback, in addition to the report id.
     */
    fun addScreenshot(reportId: Long, resultCode: Int, data: Intent): Completable
    fun addFile(reportId: Long, file: File): Completable
    fun sendReport(
        reportId: Long,
        comment: String,
        username: String,
        guid: String,
        deviceId: String,
        authUsername: String,
        authPassword: String
    ): Completable
    fun getReports(): Flowable<IssueReport>
}

/*
 * Reports a failover event through WorkManager. It first gets the device id, IP address and
 * current user guid, taking the first emission of each use case's stream. It zips the three into
 * ReportFailoverEventUseCase.Params and runs the report as a Completable. Only a failure of the
 * report itself makes the work fail; a missing value is sent as an empty string.
 */
package us.dorvobex.purplevrs.job

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.GetIpAddressUseCase
import us.dorvobex.purplevrs.usecase.ReportFailoverEventUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

class ReportFailoverEventWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    companion object {
        private const val TAG = "ReportFailoverEventWorker"
    }

    @Inject
    lateinit var getIpAddressUseCase: GetIpAddressUseCase
    @Inject
    lateinit var getDeviceIdUseCase: GetDeviceIdUseCase
    @Inject
    lateinit var getCurrentUserUseCase: GetCurrentUserUseCase
    @Inject
    lateinit var reportFailoverEventUseCase: ReportFailoverEventUseCase

    init {
        // WorkManager builds the worker with only context and params, so the lateinit fields must
        // be filled here, before createWork touches them.
        PhoenixApp.instance.appComponent.inject(this)
    }

    override fun createWork(): Single<Result> {
        // Values that cannot be obtained fall back to empty strings so the event is still reported
        val deviceId = getDeviceIdUseCase.execute()
                .firstOrError()
                .onErrorReturnItem("")

        val ipAddress = getIpAddressUseCase.execute()
                .firstOrError()
                .onErrorReturnItem("")

        val userGuid = getCurrentUserUseCase.execute()
                .firstOrError()
                .map {
                    // A user with a null guid is reported with an empty string, just like a failed
                    // user lookup.
                    it.guid ?: ""
                }
                .onErrorReturnItem("")

        // zip waits for all three values, and each source has an error fallback, so this step
        // never fails; only the report can.
        return Single.zip(deviceId, ipAddress, userGuid, Function3 { _deviceId: String, _ipAddress: String, _userGuid: String ->
            ReportFailoverEventUseCase.Params(_deviceId, _ipAddress, _userGuid)
        })
                .flatMapCompletable {
                    // If the report errors, the error passes through doOnError and becomes
                    // Result.failure(). WorkManager then does not retry this run.
                    reportFailoverEventUseCase.execute(it)
                }
                .doOnSubscribe { Logger.i(TAG, "start report failover event...") }
                .doOnComplete { Logger.i(TAG, "report failover event success!!!") }
                .doOnError { error ->
                    if (error is SyncException) {
                        // A SyncException is logged at info level with its message only, while
                        // other errors are logged at error level with the throwable.
                        Logger.i(TAG, "report failover event error: ${error.message}")
                    } else {
                        Logger.e(TAG, "report failover event error: ", error)
                    }
                }
                .toSingleDefault(Result.success())
                .onErrorReturnItem(Result.failure())
    }

}

/*
 * Syncs video mails for every non-deleted user in the first emitted user list. The per-user syncs
 * are merged, and the work succeeds once all of them complete. Any error, in listing users or in
 * syncing a single user, ends the run as failure.
 */
package us.dorvobex.purplevrs.job

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase

class SyncAllUsersMailsWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    companion object {
        const val TAG = "SyncAllUsersMailsWorker"
    }

    @Inject
    lateinit var getUsersListUseCase: GetUsersListUseCase
    @Inject
    lateinit var syncVideoMailsUseCase: SyncVideoMailsUseCase

    init {
        PhoenixApp.instance.appComponent.inject(this)
    }

    override fun createWork(): Single<Result> {
        // flatMap runs the user syncs merged and may interleave them, and toList waits for each to
        // complete, discarding what they emit. An empty or all-deleted list gives an empty list
        // and success. An error from one user's sync ends the whole chain.
        return getUsersListUseCase.execute()
                .firstOrError()
                .flatMap { users ->
                    Observable.fromIterable(users)
                            .filter { !it.isDeleted }
                            .flatMap { user ->
                                syncVideoMailsUseCase.execute(user)
                            }
                            .toList()
                }
                .map { Result.success() }
                .doOnSuccess { Logger.i(TAG, "SyncAllUsersMailsWorker: success") }
                .doOnError { error -> Logger.i(TAG, "SyncAllUsersMailsWorker: error ${error.message}") }
                .onErrorReturnItem(Result.failure())
    }
}

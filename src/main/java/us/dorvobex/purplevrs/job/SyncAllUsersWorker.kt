/*
 * Refreshes every stored user account in the background. It takes the first user list emitted,
 * keeps users that are not deleted and have a GUID, runs a refresh for each and waits for all of
 * them. Any error ends as a failed work result instead of a thrown exception.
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
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase

class SyncAllUsersWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    @Inject
    lateinit var getUsersListUseCase: GetUsersListUseCase

    @Inject
    lateinit var refreshUserUseCase: RefreshUserUseCase

    /**
     * Injection runs here, before WorkManager calls createWork, so the lateinit use cases are set
     * when work starts.
     */
    init {
        PhoenixApp.getInstance().appComponent.inject(this)
    }

    override fun createWork(): Single<Result> {

        // Only the first list is used; if the source completes without emitting, this errors and
        // the work fails.
        val usersIdsSingle = getUsersListUseCase
            .execute()
            .firstOrError()

        // An empty or fully filtered list still reaches toList as an empty list and counts as
        // success.
        val completable = usersIdsSingle
            .flatMap { users ->
                Observable
                    .fromIterable(users)
                    .filter { !it.isDeleted && !it.guid.isNullOrEmpty() }
                    .flatMap {
                        // The filter above already dropped null or empty GUIDs; the elvis only
                        // satisfies the nullable type.
                        val request = UpdateUserUseCase.Request.Builder(it.guid ?: "").build()
                        refreshUserUseCase.execute(request)
                    }
                    .toList()
            }

        return completable
            .map { Result.success() }
            .doOnSubscribe {
                // The caller may pass a reason in the input data; without one the log shows
                // "none".
                val reason = inputData.getString("reason") ?: "none"
                Logger.i(TAG, "start sync... reason: $reason")
            }
            .doOnSuccess {
                Logger.i(TAG, "start sync users success!!!")
            }
            .doOnError {
                Logger.e(TAG, "error", it)
            }
            .onErrorReturnItem(Result.failure())
    }

    companion object {
        const val TAG = "SyncAllUsersWorker"
    }
}

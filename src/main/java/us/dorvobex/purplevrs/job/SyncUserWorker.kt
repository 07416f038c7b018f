/*
 * Refreshes only the currently active user in the background. The first item from the current-user
 * stream feeds one refresh request. The refresh's emissions are ignored, so success means the
 * refresh completed. Every error, including having no active user, is logged and turned into a
 * failed work result.
 */
package us.dorvobex.purplevrs.job

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase

class SyncUserWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    @Inject
    lateinit var getCurrentUserUseCase: GetCurrentUserUseCase

    @Inject
    lateinit var refreshUserUseCase: RefreshUserUseCase

    /**
     * The use cases must be injected before createWork reads the lateinit fields.
     */
    init {
        PhoenixApp.getInstance().appComponent.inject(this)
    }

    override fun createWork(): Single<Result> {

        // onErrorResumeNext replaces any upstream error, not only an empty stream, with a
        // SyncException. A real lookup failure is therefore also logged at info level.
        return getCurrentUserUseCase
            .execute()
            .firstOrError()
            .onErrorResumeNext(
                Single.error(SyncException("There is no active user to sync. Just skip"))
            )
            .doOnSuccess { Logger.i(TAG, "start sync user: ${it.username} GUID: ${it.guid}") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { user ->
                val request = UpdateUserUseCase.Request.Builder(user.guid ?: "").build()
                // A null GUID is sent as an empty string. Because of the earlier observeOn, this
                // refresh is subscribed on the main thread, not on io.
                refreshUserUseCase
                    .execute(request)
                    .ignoreElements()
            }
            .doOnSubscribe {
                Logger.i(TAG, "start sync...")
            }
            .doOnComplete {
                Logger.i(TAG, "start sync user success!!!")
            }
            .doOnError {
                // A SyncException is an expected skip, so it is logged as info without a stack
                // trace.
                if (it is SyncException) {
                    Logger.i(TAG, "Sync error: ${it.message}")
                } else {
                    Logger.e(TAG, "Sync error: ", it)
                }
            }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
    }

    companion object {
        private const val TAG = "SyncUserWorker"
    }
}

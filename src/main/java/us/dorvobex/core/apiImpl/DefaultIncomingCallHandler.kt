/*
 * Handles incoming calls by starting the activity class named in GeneralConfig and passing the
 * call's extras to it.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.Call

internal class DefaultIncomingCallHandler (private val config: GeneralConfig) : IIncomingCallHandler {
    override fun canAcceptIncomingCall(extras: Bundle): Single<Result<Boolean>> = Single.just(Result.failure(UnsupportedOperationException("Not implemented")))

    override fun prepareExtrasForIncomingCall(extras: Bundle): Bundle {
        throw UnsupportedOperationException("Not implemented")
    }

    /**
     * Because of defer and fromAction, the intent is built and the activity started only when a
     * subscriber subscribes, and again on each new subscription. NEW_TASK is needed because the
     * context passed in is not an Activity.
     */
    override fun onIncomingCall(appContext: Context, extras: Bundle): Completable = Completable.defer {
        Completable.fromAction {
            val intent = Intent(appContext, config.incomingActivityClass)
            intent.putExtras(extras!!)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

    override fun onAcceptIncomingCall(appContext: Context, extras: Bundle) {
    }

    override fun onMissedIncomingCall(appContext: Context, extras: Bundle) {
    }

    override fun wakeupNotification(appContext: Context, calls: List<Call>) {
    }
}

/*
 * Declares the steps for handling incoming calls from Bundle extras. Extras are prepared first,
 * then the incoming, missed and accepted cases are handled with the application Context. Current
 * calls can be passed on for a wakeup notification.
 */
package us.dorvobex.core.api

import android.content.Context
import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.models.sip.Call

interface IIncomingCallHandler {
    fun prepareExtrasForIncomingCall(extras: Bundle): Bundle
    fun onIncomingCall(appContext: Context, extras: Bundle): Completable
    fun onMissedIncomingCall(appContext: Context, data:Bundle)
    fun onAcceptIncomingCall(appContext: Context, data:Bundle)
    fun wakeupNotification(appContext: Context, calls: List<Call>)
    /**
     * A Single of Result lets implementations report a refusal as a failed Result inside a
     * successful emission, apart from an error of the Single itself.
     */
    fun canAcceptIncomingCall(extras: Bundle): Single<Result<Boolean>>
}

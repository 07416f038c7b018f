/*
 * Rejects an incoming call when a broadcast carries the reject action and a call handle, handing
 * the handle to the app's call manager as a user rejection; any exception is logged instead of
 * propagating out of onReceive.
 */
package us.dorvobex.purplevrs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.ui.PhoenixApp

class RejectIncomingCallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.i(TAG, "onReceive()")

        if (intent == null) {
            return
        }

        try {
            val callHandle = intent.getIntExtra("CallInfoExtras.CALL_HANDLE", -1)

            // A missing handle extra reads as the -1 default, so broadcasts without a handle or
            // with another action do nothing.
            if ("us.dorvobex.core.REJECT_INCOMING_CALL" != intent.action || callHandle == -1) {
                return
            }

            PhoenixApp.instance.appComponent.provideCallManager()
                .rejectCall(callHandle, ICallManager.RejectionReason.UserRejectCall)
        } catch (e: Exception) {
            Logger.e(TAG, "onReceive() error", e)
        }
    }

    companion object {
        const val TAG = "RejectCallReceiver"
    }

}

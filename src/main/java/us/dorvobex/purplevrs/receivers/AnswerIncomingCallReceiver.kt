/*
 * Answers an incoming call when a broadcast with the answer action arrives, then opens the in-app
 * call screen. It reads the call handle from the intent and asks the call manager to accept that
 * call. It then builds a CallInfo from the intent's remaining extras. That CallInfo is passed as
 * an argument through a navigation deep-link PendingIntent aimed at MainScreenActivity's
 * call_screen destination. Any exception in this sequence is printed and swallowed, so the
 * broadcast itself never fails.
 */
package us.dorvobex.purplevrs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.navigation.NavDeepLinkBuilder

import us.dorvobex.core.models.CallDirection
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.PhoenixApp

class AnswerIncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?
    ) {
        Log.i(TAG, "onReceive()")

        // Only a non-null intent carrying exactly this action is handled; any other broadcast is
        // logged above and otherwise ignored.
        if (intent != null && "us.dorvobex.core.ANSWER_INCOMING_CALL" == intent.action) {

            // The flag argument to acceptCall evaluates to 7 (bits 0, 1 and 2 set). A missing
            // direction extra makes CallDirection.valueOf("") throw, which is caught below. By
            // then acceptCall has already run, so the call is accepted but no screen is opened.
            try {
                // Retrieve saved Phoenix Call data
                val callHandle = intent.getIntExtra("us.dorvobex.core.extras.CALL_HANDLE", -1)

                // Let the Phoenix perform its part
                PhoenixApp.instance.appComponent.provideCallManager().acceptCall(
                    callHandle,
                    1 shl 2 or (1 shl 1) or (1 shl 0)
                )

                // Build the call info passed to the call screen
                val direction = CallDirection.valueOf(
                    intent.getStringExtra(
                        "us.dorvobex.core.extras.PHONE_CALL_DIRECTION"
                    ) ?: ""
                )
                // A missing user-id extra leaves -1, just as a missing call handle gives -1 above.
                val destinationUserId = intent.getLongExtra("us.dorvobex.core.extras.DESTINATION_USER_ID", -1)
                val phoneNumber =
                    intent.getStringExtra("us.dorvobex.core.extras.PHONE_NUMBER")
                val displayName =
                    intent.getStringExtra("us.dorvobex.core.extras.CALLER_DISPLAY_NAME")
                val callInfo =
                    CallInfo(callHandle, direction, phoneNumber)
                callInfo.destinationUserId = destinationUserId
                callInfo.callerName = displayName

                // The call screen receives the CallInfo as a parcelable argument under this key.
                val bundle =
                    Bundle().apply { putParcelable("CallInfoExtras.CALL_INFO", callInfo) }

                // Launch the UI
                val navDeepLinkBuilder =
                    NavDeepLinkBuilder(context).setComponentName(MainScreenActivity::class.java)
                        .setGraph(R.navigation.main_nav_graph)
                        .setDestination(R.id.call_screen)
                        .setArguments(bundle)
                // The pending intent targets MainScreenActivity with call_screen as its start,
                // with the bundle as the destination's arguments.
                val navPendingIntent = navDeepLinkBuilder.createPendingIntent()

                navPendingIntent.send()
            } catch (e: Exception) {
                // Catches failures from the call manager, valueOf and PendingIntent.send alike.
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TAG = "AnswerCallReceiver"
    }
}

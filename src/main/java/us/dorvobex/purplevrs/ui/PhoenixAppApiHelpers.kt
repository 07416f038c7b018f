/*
 * Thin wrappers over Android framework calls: each method forwards its arguments unchanged and
 * returns the framework's result, so callers reach these APIs through one object. The builders
 * cover notifications, notification channels, people and picture-in-picture parameters, while the
 * other methods set lock-screen flags on the incoming call activity, read or enter
 * picture-in-picture mode, or set an edit text's action mode callback. No state is kept between
 * calls.
 */
package us.dorvobex.purplevrs.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.Person
import android.app.PictureInPictureParams
import android.content.Context
import android.view.ActionMode
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity

object PhoenixAppApiHelpers {
    /**
     * Notification.Builder with a channel id exists from API level 26, so callers must run on 26
     * or later.
     */
    fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder {
        return Notification.Builder(context, channelId)
    }

    fun createNotificationChannel(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    fun createPersonBuilder(): Person.Builder {
        return Person.Builder()
    }

    fun createPictureInPictureParamsBuilder(): PictureInPictureParams.Builder {
        return PictureInPictureParams.Builder()
    }

    /**
     * Does nothing, for places that need a no-argument action.
     */
    fun noOp() {
    }

    /**
     * The callback governs the floating menu shown when the user taps to insert text.
     */
    fun setCustomInsertionActionModeCallback(text: AppCompatEditText, callback: ActionMode.Callback) {
        text.customInsertionActionModeCallback = callback
    }

    /**
     * When true, the incoming call activity can show on top of the lock screen.
     */
    fun setShowWhenLocked(activity: IncomingCallActivity, showWhenLocked: Boolean) {
        activity.setShowWhenLocked(showWhenLocked)
    }

    fun isInPictureInPictureMode(activity: FragmentActivity): Boolean {
        return activity.isInPictureInPictureMode
    }

    /**
     * Returns whether the system actually placed the activity in picture-in-picture mode.
     */
    fun enterPictureInPictureMode(activity: FragmentActivity, params: PictureInPictureParams): Boolean {
        return activity.enterPictureInPictureMode(params)
    }

    fun noOpAlternate() {
    }

    /**
     * When true, the screen turns on as the incoming call activity resumes.
     */
    fun setTurnScreenOn(activity: IncomingCallActivity, turnScreenOn: Boolean) {
        activity.setTurnScreenOn(turnScreenOn)
    }
}

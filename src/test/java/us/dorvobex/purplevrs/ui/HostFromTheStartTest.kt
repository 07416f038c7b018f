package us.dorvobex.purplevrs.ui

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.start.AppStart

/**
 * The device's part under the app, from the start: a call ringing in while the app is in front,
 * the device's log on the Logs screen and its Android id.
 */
@RunWith(RobolectricTestRunner::class)
class HostFromTheStartTest : WithBackend() {

    /**
     * The Robolectric application, used for the notification service and the content resolver that
     * holds the Android id.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Writes {"global": true} under the feature's child of the database at FIREBASE; the Logs test
     * calls it before launching the app.
     */
    private fun featureOn(feature: String) =
        FirebaseDatabase.getInstance(FIREBASE).reference.child(feature).setValue(mapOf("global" to true))

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the answer buttons drawn as on a device, in their colours
    fun aCallRingingInWhileInFrontOpensTheIncomingCallScreen() {
        // The second value of the pair is the incoming-call activity, already showing its accept
        // button.
        val screen = ringingIn("\"Ann Lee\" <sip:5550102001@sip.example>").second
        listOf("Incoming call", "Accept", "Reject").forEach { FromTheStart.shownText(screen, it) }
        // The colour drawn at the middle of each button.
        val (accept, reject) = listOf(R.id.accept_call_iv, R.id.reject_call_iv).map { FromTheStart.shown<View>(screen, it) }.map { button ->
            Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }.getPixel(button.width / 2, button.height / 2)
        }
        // The test only requires the two centre pixels to differ; it does not fix either colour.
        assertNotEquals("Accept and Reject are drawn alike", accept, reject)
    }

    @Test
    fun aCallTheCallerEndsBeforeTheAnswerLeavesAMissedCallNotificationWithSpacedWords() {
        // The first value of the pair is the call id the engine returned.
        val call = ringingIn("\"Carl Moss\" <sip:5550109999@sip.example>").first
        // The far end hangs up while the call is still ringing, so it is never answered.
        StandInEngine.get().farEndHangsUp(call)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        var missed: Notification? = null
        FromTheStart.await("the missed-call notification posted") {
            // The notification is picked by its channel id, so other notifications posted
            // meanwhile do not matter.
            missed = notifications.allNotifications.firstOrNull { it.channelId == "us.dorvobex.purplevrs.ui.incomingCallScreen.missed_call" }
            missed != null
        }
        // The title is compared as a plain string, so the space between the user's name and the
        // sentence is part of what is checked.
        assertEquals("Jane Doe You missed a call", missed!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The caller's SIP user part 5550109999 must show as (555) 010-9999.
        assertEquals("Incoming call from (555) 010-9999", missed!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theLogsScreenShowsTheAppsLogLines() {
        // The flag is set before signing in, so the app can already read it when it starts.
        featureOn("debugTools")
        val activity = FromTheStart.signedIn()
        FromTheStart.tap(FromTheStart.shown<View>(activity, R.id.action_settings).parent as View)
        // tap(view) does not scroll, so viewLogs is first scrolled wholly into sight.
        FromTheStart.tap(FromTheStart.inSight(FromTheStart.shown<View>(activity, R.id.viewLogs)))
        FromTheStart.awaitScreen(activity, "logs")
        // The "Logs" title must sit directly inside a Toolbar, not merely somewhere on the screen.
        assertTrue(FromTheStart.shownText(activity, "Logs").parent is androidx.appcompat.widget.Toolbar)
        // The shadow records the last URL the WebView loaded; that URL stays null until the page
        // is loaded.
        val page = shadowOf(FromTheStart.shown<WebView>(activity, R.id.content))
        FromTheStart.await("the log loaded") { page.lastLoadedUrl != null }
        // The loaded URL is a file URI, so the file's text is read from disk and checked for
        // onEnterForeground.
        val shown = File(URI(page.lastLoadedUrl)).readText()
        assertTrue(shown, shown.contains("onEnterForeground"))
    }

    @Test
    fun aCallToCustomerCareIsPlacedOnceTheDeviceIsRegisteredAtTheRegistrarsHostAndPort() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tap(FromTheStart.shown<View>(activity, R.id.action_settings).parent as View)
        FromTheStart.tapText(activity, "Call customer care")
        FromTheStart.awaitScreen(activity, "call_screen")
        // getCalls is an observable; each poll of blockingFirst takes its current value.
        val calls = PhoenixApp.getInstance().appComponent.provideCallManager().getCalls()
        FromTheStart.await("the call to customer care placed") { calls.blockingFirst().isNotEmpty() }
    }

    @Test
    fun theDevicesInventoryIsAccepted() {
        FromTheStart.signedIn()
        // The device id is read the same way the app's own code can read it, through
        // Settings.Secure.
        val id = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        FromTheStart.await("the backend keeps device $id") {
            // The safe call stops the poll from throwing while deviceRegistry is still absent from
            // the store.
            backend.store.data.getAsJsonObject("deviceRegistry")?.has(id) == true
        }
    }

    /** Signed in, a call from [caller] rings in; its id and the incoming-call screen, once it shows its answer button. */
    private fun ringingIn(caller: String): Pair<Int, androidx.fragment.app.FragmentActivity> {
        FromTheStart.signedIn()
        // Stays -1 until the engine returns an id.
        var call = -1
        FromTheStart.await("the far end calls the registered user") {
            // Any exception counts as "not yet", so await keeps retrying until the engine accepts
            // the call or the timeout ends the test.
            runCatching {
                // The two flags are or-ed together, so the call rings as audio and video.
                call = StandInEngine.get().incomingCall(ScreenViewModels.SEED_NUMBER, caller, CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO)
            }.isSuccess
        }
        var screen: androidx.fragment.app.FragmentActivity? = null
        FromTheStart.await("the incoming-call screen opened") {
            // A null poll keeps the activity found earlier, and the loop ends only once that
            // activity is IncomingCallActivity.
            screen = AppStart.startRequestedActivity() ?: screen
            screen is IncomingCallActivity
        }
        // Returning only once accept_call_iv is shown means callers always get a laid-out screen.
        FromTheStart.shown<View>(screen!!, R.id.accept_call_iv)
        return call to screen!!
    }

    companion object {
        private const val FIREBASE = "https://env0.database.example/"
    }
}

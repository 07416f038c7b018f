/*
 * Starts a real signed-in session and answers an incoming call through CallScreen.answered. It
 * then checks the call screen's views against what reaches the far end, as the engine reports it,
 * and against what reaches the backend's report store. Views are found by walking the window's
 * tree: key finds a pad key by its shown label, views and texts flatten a tree, and
 * assertClearOfTheControls compares on-screen rectangles. Taps go through FromTheStart, and every
 * outside effect is polled with await, since engine events and server replies arrive
 * asynchronously.
 */
package us.dorvobex.purplevrs.ui.call

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.await
import us.dorvobex.purplevrs.ui.FromTheStart.onScreen
import us.dorvobex.purplevrs.ui.FromTheStart.shown
import us.dorvobex.purplevrs.ui.FromTheStart.tap
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.sdk.util.t140.T140Constants

/**
 * The call screen from the start: the signed-in user answers a call from the far end on the
 * incoming-call screen and uses the call screen's own views: its key pads, chat and issue report.
 */
@RunWith(RobolectricTestRunner::class)
class InCallScreenTest : WithBackend() {

    /**
     * One tap per character, in order, so the far end receives the digits in the order typed.
     */
    private fun tapKeys(activity: FragmentActivity, digits: String) = digits.forEach {
        tap(key(activity, it.toString()))
    }

    /** The key of the pad shown whose text reads [label], found by that text: readable inside the window. */
    private fun key(activity: FragmentActivity, label: String): View {
        var text: TextView? = null
        await("key $label shown") {
            // Only an exact, shown label counts, and only if its parent has an id whose resource
            // name starts with "key_". Text that merely reads the same elsewhere on screen is
            // skipped.
            text = views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull {
                val key = it.parent as View
                // The NO_ID test comes before getResourceEntryName, which throws for an id it
                // cannot find.
                it.isShown && it.text.toString() == label && key.id != View.NO_ID && activity.resources.getResourceEntryName(key.id).startsWith("key_")
            }
            text != null
        }
        // The parent is returned because the key, not its label, takes the tap; readability is
        // checked on the label first.
        return text!!.also { CallScreen.assertReadable(activity, it) }.parent as View
    }

    @Test
    fun theKeyPadsOfTheCallAreOpenedAndTheirKeysTapped() {
        // A hearing party's number (not in the iTRS directory): a relay call, which takes a second number.
        val call = CallScreen.answered("4155550199")
        val activity = call.activity
        val engine = StandInEngine.get()
        tap(activity, R.id.callControlsContainer)
        // Both the number and the timer must be light, with luminance above one half, on the dark
        // call screen.
        listOf(R.id.phone_number, R.id.timer).forEach { assertTrue(Color.luminance(shown<TextView>(activity, it).currentTextColor) > 0.5f) }
        listOf("Second number", "Switch camera").forEach { CallScreen.assertReadable(activity, FromTheStart.shownText(activity, it)) }

        tap(activity, R.id.dial_pad)
        tapKeys(activity, "159")
        tap(key(activity, "#"))
        // The three digits and # must reach the far end as the single DTMF string "159#", in
        // order.
        await("DTMF at the far end") { engine.dtmfReceivedByFarEnd(call.handle) == "159#" }
        tap(key(activity, "Close"))

        tap(activity, R.id.send_second_number)
        tapKeys(activity, "8885401234")
        val dial = FromTheStart.shownText(activity, "Dial").also { CallScreen.assertReadable(activity, it) }
        CallScreen.assertReadable(activity, (dial.parent as View).findViewById(R.id.phone_number_input))
        // The pad's left-column keys 1, 4 and 7 and the number field must not overlap any shown
        // control icon.
        assertClearOfTheControls(activity, listOf("1", "4", "7").map { key(activity, it) } + (dial.parent as View).findViewById<View>(R.id.phone_number_input))
        tap(dial)
        await("second number at the far end") {
            // Only the first line of each far-end message is Base64-decoded (flags 0). The second
            // number must appear in it as a phNumber field.
            engine.messagesReceivedByFarEnd(call.handle).any { String(Base64.decode(it.substringBefore('\n'), 0)).contains("phNumber=8885401234") }
        }

        // The far end is a station that takes transfers, so the transfer button shows.
        tap(activity, R.id.call_transfer)
        tapKeys(activity, CallScreen.CONTACT_NUMBER)
        val transfer = FromTheStart.shownText(activity, "Transfer").also { CallScreen.assertReadable(activity, it) }
        CallScreen.assertReadable(activity, (transfer.parent as View).findViewById(R.id.phone_number_input))
        val transferState = (transfer.parent as View).findViewById<TextView>(R.id.call_transfer_state_tv)
        assertFalse("\"${transferState.text}\" shown before Transfer", transferState.isShown)
        assertClearOfTheControls(activity, listOf("1", "4", "7").map { key(activity, it) } + (transfer.parent as View).findViewById<View>(R.id.phone_number_input))
        // With a 60 s answer delay, the target stays ringing for the whole test, so the transfer
        // state text stays on screen to be checked.
        engine.setAnswerDelay(60_000) // the transfer's target rings on, so the transfer stays under way
        tap(transfer)
        // The state text is expected to end with the name of the contact whose number was dialled.
        await("the transfer's message shown") { transferState.isShown && transferState.text.endsWith("Ann Lee") }
        CallScreen.assertReadable(activity, transferState)
        await("transfer asked of the far end") { engine.transferTargetOf(call.handle) != null }
        // The transfer target asked of the far end must contain the dialled contact number.
        assertTrue(engine.transferTargetOf(call.handle)!!.contains(CallScreen.CONTACT_NUMBER))
    }

    /** None of [views] shares a spot of the window with a control of the call's control column shown. */
    private fun assertClearOfTheControls(activity: FragmentActivity, views: List<View>) {
        // Only shown ImageViews count as controls. toList walks the column once, so every view is
        // checked against the same list.
        val controls = views(activity.findViewById(R.id.callControlsLayoutContainer)).filter { it is ImageView && it.isShown }.toList()
        // Every view is checked against every control, and the failure message gives both
        // rectangles and the control's resource name.
        views.forEach { view -> controls.forEach { control ->
            assertFalse("${onScreen(view)} is under the control ${activity.resources.getResourceEntryName(control.id)} at ${onScreen(control)}", Rect.intersects(onScreen(view), onScreen(control)))
        } }
    }

    @Test
    fun backAfterTheKeyPadClosesAsksToHangUp() {
        val activity = CallScreen.answered().activity
        tap(activity, R.id.callControlsContainer)
        tap(activity, R.id.dial_pad)
        tap(key(activity, "Close"))
        // The pad is already closed, so back reaches the call screen itself, which is expected to
        // ask before hanging up.
        activity.onBackPressedDispatcher.onBackPressed()
        await("the hang-up question shown") {
            // Only a dialog still showing counts, and its texts are searched for the hang-up
            // question, since the dialog may appear after a delay.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)
                ?.contains(activity.getString(R.string.hang_up_call)) == true
        }
    }

    @Test
    fun chatLinesGoBothWaysInOrder() {
        val call = CallScreen.answered()
        val activity = call.activity
        tap(activity, R.id.chatStateSwitcherIcon)
        val list = shown<RecyclerView>(activity, R.id.messagesList)
        // The list must have a size, or the position checks further down could not tell left from
        // right.
        assertTrue("messagesList has no size", list.width > 0 && list.height > 0)
        StandInEngine.get().farEndTypes(call.handle, "hello there")
        await("the far end's line shown") { texts(list).any { it.contains("hello there") } }
        val farLine = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message_text) }.first { it.text.contains("hello there") }
        // The far end's line must be light enough to read, luminance above one half.
        assertTrue("the line is dark on the black call screen", Color.luminance(farLine.currentTextColor) > 0.5f)

        tap(activity, R.id.openKeyboard)
        val input = shown<EditText>(activity, R.id.chatInput)
        // Typed one key after the other, the app running between keys, each key going out as it is typed; the new line sends.
        val line = "the quick brown fox jumps over the lazy dog ".repeat(4)
        "$line\n".forEach { input.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        // More than the line's length means the newline has arrived too.
        await("the typed line at the far end") { StandInEngine.get().textReceivedByFarEnd(call.handle).length > line.length }
        // An exact match: no key of the line was lost, doubled or reordered, and the line ends
        // with T140Constants.NEWLINE.
        assertEquals(line + T140Constants.NEWLINE, StandInEngine.get().textReceivedByFarEnd(call.handle))

        // The user's line stands at the end and the far end's at the start, each in its own colour.
        await("the sent line shown") { texts(list).any { it.contains("lazy dog") } }
        val lines = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message_text) }
        val sent = lines.first { it.text.contains("lazy dog") }
        val received = lines.first { it.text.contains("hello there") }
        // Both edges are compared, so the sent line must lie further right than the received one,
        // not just be wider.
        assertTrue("sent ${onScreen(sent)} not at the end, received ${onScreen(received)} not at the start of ${onScreen(list)}",
            onScreen(sent).left > onScreen(received).left && onScreen(sent).right > onScreen(received).right)
        // Compared only as ColorDrawable colours; if neither background is one, both sides are
        // null and the check fails.
        assertNotEquals("sent and received lines in one colour", (sent.background as? ColorDrawable)?.color, (received.background as? ColorDrawable)?.color)
    }

    @Test
    fun anIssueReportSentFromTheCallReachesTheServerWithItsComment() {
        val activity = CallScreen.answered().activity
        tap(activity, R.id.callControlsContainer)
        tap(activity, R.id.issueReport)
        // The issue report dialog is the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.commentInputEditText).setText("video froze")
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))

        // The upload is given 60 s.
        await("report uploaded", java.time.Duration.ofSeconds(60)) { backend.store.reports.isNotEmpty() }
        // The second of the stored pair is the raw request body.
        val body = backend.store.reports.first().second
        // The zip is read from its first local header, so whatever precedes it in the body is
        // skipped.
        val zip = ZipInputStream(ByteArrayInputStream(body, indexOfZip(body), body.size))
        // Entries are skipped until report.txt, and readBytes then reads that entry alone. The
        // comment typed in the dialog must be the last text of the report.
        val report = generateSequence { zip.nextEntry }.first { it.name == "report.txt" }.let { zip.readBytes().decodeToString() }
        assertTrue(report, report.endsWith("video froze"))
    }

    /**
     * Depth first in child order. Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A lazy pre-order walk: the view itself, then each child's subtree in turn.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /**
     * The index of the first 'P','K',3 run of bytes, where a zip local file header begins. first
     * throws if there is none, and the last four positions are never tried as a start.
     */
    private fun indexOfZip(body: ByteArray) =
        (0 until body.size - 4).first { body[it] == 'P'.code.toByte() && body[it + 1] == 'K'.code.toByte() && body[it + 2] == 3.toByte() }
}

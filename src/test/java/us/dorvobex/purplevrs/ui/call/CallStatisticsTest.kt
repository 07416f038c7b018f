package us.dorvobex.purplevrs.ui.call

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * The call statistics from the start, in a process of their own: after a call whose statistics were
 * shown, the next start's incoming call in the same JVM did not reach the incoming-call screen.
 */
@RunWith(RobolectricTestRunner::class)
class CallStatisticsTest : WithBackend() {

    @Test
    fun theCallStatisticsAreAWordedLightTable() {
        val activity = CallScreen.answered().activity
        // Two fingers held on the call for a second open its statistics.
        val controls = FromTheStart.shown<View>(activity, R.id.callControlsContainer)
        // Pointer ids 0 and 1. The fingers sit at x 40 and x 120, both at y 40.
        val fingers = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val at = Array(2) { MotionEvent.PointerCoords().apply { x = 40f + 80f * it; y = 40f } }
        // The event carries the first count pointers of the two arrays, with down and event time
        // 0.
        fun touch(action: Int, count: Int) =
            controls.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, fingers, at, 0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 1)
        // The second finger goes down: pointer index 1 is shifted into the action's index bits.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2)
        listOf("Current bitrate", "Jitter").forEach { CallScreen.assertReadable(activity, FromTheStart.shownText(activity, it)) }
        // The last title and the first call's value of it stand on one row, inside the window.
        val title = FromTheStart.shownText(activity, "Total packets")
        val value = FromTheStart.shown<TextView>(activity, R.id.totPacketsRx)
        listOf(title, value).forEach { CallScreen.assertReadable(activity, it) }
        // Window coordinates of the title and of its value, compared below.
        val (titleAt, valueAt) = listOf(title, value).map { IntArray(2).also(it::getLocationInWindow) }
        // One row means a top edge within 3 pixels, with the value starting at or past the title's
        // right edge.
        assertTrue("value at ${valueAt.toList()} is not on the row of its title at ${titleAt.toList()}",
            Math.abs(valueAt[1] - titleAt[1]) <= 3 && valueAt[0] >= titleAt[0] + title.width)
        // Each column of values is headed by a word.
        val received = FromTheStart.shownText(activity, "Received")
        listOf(received, FromTheStart.shownText(activity, "Sent")).forEach { CallScreen.assertReadable(activity, it) }
        // The "Received" heading shares the left x of the column its value is in.
        assertEquals("\"Received\" is not over the column of values", valueAt[0], IntArray(2).also(received::getLocationInWindow)[0])
        // The second finger goes up, then the gesture is cancelled rather than lifted, so it does
        // not end as a tap.
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2)
        touch(MotionEvent.ACTION_CANCEL, 1)
    }
}

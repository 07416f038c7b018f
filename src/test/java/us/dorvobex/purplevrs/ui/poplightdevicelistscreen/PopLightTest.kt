package us.dorvobex.purplevrs.ui.poplightdevicelistscreen

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.adapter.PopLightColorListAdapter
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView
import us.dorvobex.stubs.start.AppStart

/**
 * PopLight: the user's bulbs are listed from the backend on the Pop Lights tab; the colour a bulb
 * shines is picked from its colour slots (each slot's colour chosen on the colour picker), and the
 * colour it flashes on an incoming call from the colours still free, both saved back to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PopLightTest : WithBackend() {

    /** The [field] the backend holds for the bulb PL-0077. */
    private fun stored(field: String): String? = synchronized(backend.store) {
        // Every user's bulbs are searched; null when no bulb has that serial or the field is
        // absent.
        backend.store.users.map { it.asJsonObject }
            .flatMap { user -> user.getAsJsonArray("bulbs")?.map { it.asJsonObject }.orEmpty() }
            .firstOrNull { it.get("BulbSerialNumber")?.asString == "PL-0077" }
            ?.get(field)?.asString
    }

    /** The colour slot [id] is painted with. */
    private fun slotFilter(slot: View) =
        (slot.background as LayerDrawable).findDrawableByLayerId(R.id.popLightColorSlotColor).colorFilter

    /** [view] lies whole inside the window: no part of it is cut off by the screen, the tab bar or the window's edge. */
    private fun whole(view: View): Boolean {
        val seen = Rect()
        // getGlobalVisibleRect gives only the visible part, so its size equals the view's only
        // when nothing is clipped.
        return view.isShown && view.getGlobalVisibleRect(seen) && seen.height() == view.height && seen.width() == view.width
    }

    /** Drags the screen with a finger, up or down, until [view] lies whole inside the window. */
    private fun <V : View> scrollTo(view: V): V {
        // At most 8 drags; if the view is still cut off after them, the assert below fails.
        repeat(8) {
            // return@repeat ends only this round; the next round checks again.
            if (whole(view)) return@repeat
            // The nearest ScrollView around the view; with none, no drag is made and the rounds
            // pass without effect.
            val scroll = generateSequence(view.parent) { it.parent }.filterIsInstance<ScrollView>().firstOrNull() ?: return@repeat
            // Compares the tops in the window: a view lower than the scroll's top means the finger
            // drags upward.
            val below = IntArray(2).also(view::getLocationInWindow)[1] > IntArray(2).also(scroll::getLocationInWindow)[1]
            val now = SystemClock.uptimeMillis()
            val x = scroll.width / 2f
            // The drag covers 40% of the height: for a 1000 px scroll, from 700 to 300 when the
            // view is below.
            val from = scroll.height * (if (below) 0.7f else 0.3f)
            val to = scroll.height * (if (below) 0.3f else 0.7f)
            scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0))
            (1..10).forEach { step ->
                scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20L, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0))
            }
            // The finger rests before it lifts, so the screen does not fling on
            scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_MOVE, x, to, 0))
            // The finger lifts where and when it rested.
            scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_UP, x, to, 0))
            // The scroll is given 300 ms to settle before the next check.
            AppStart.runUntil(java.time.Duration.ofMillis(300)) { false }
        }
        // The message names the view's id entry, or shows the view itself when the id has no entry
        // name.
        assertTrue("${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view)} not whole in the window", whole(view))
        return view
    }

    private fun text(activity: FragmentActivity, id: Int) = FromTheStart.shown<TextView>(activity, id).text.toString()

    @Test
    fun aColourPickedForASlotIsKeptInTheSlotAndSentToTheBulb() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.pop_lights_tab_title)
        FromTheStart.tap(activity, R.id.change_normal_light_settings_item_tv)
        assertEquals("Normal light", text(activity, R.id.pop_light_device_details_title_tv))
        // Each label right above what it names
        FromTheStart.assertTopDown(activity, R.id.pop_light_device_details_brightness_label_tv, R.id.brightnessSlideBar,
            R.id.pop_light_device_details_color_label_tv, R.id.color_slot_1)
        // Edit mode is turned on before the slot is tapped; the tap then opens the colour picker.
        FromTheStart.tap(scrollTo(FromTheStart.shown<View>(activity, R.id.pop_lights_normal_settings_edit_mode)))
        FromTheStart.tap(scrollTo(FromTheStart.shown<View>(activity, R.id.color_slot_4)))
        assertEquals("Choose a colour", text(activity, R.id.pop_light_device_details_title_tv))
        FromTheStart.assertTopDown(activity, R.id.pop_light_device_details_brightness_label_tv, R.id.brightnessSlideBar, R.id.colorPickerView)
        assertEquals("Brightness", scrollTo(FromTheStart.shown<TextView>(activity, R.id.pop_light_device_details_brightness_label_tv)).text.toString())

        // Save scrolled into sight first: the drag that scrolls would land on the palette and move its selector
        scrollTo(FromTheStart.shown<View>(activity, R.id.pop_light_device_details_save_tv))
        // The user drags the picker's selector onto cyan
        FromTheStart.shown<ColorPickerView>(activity, R.id.colorPickerView).selectByHsvColor(Color.CYAN)
        FromTheStart.tap(scrollTo(FromTheStart.shown<View>(activity, R.id.pop_light_device_details_save_tv)))

        val slot = FromTheStart.shown<View>(activity, R.id.color_slot_4)
        FromTheStart.await("slot 4 cyan") { slotFilter(slot) == PorterDuffColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP) }
        // Edit mode again, then the now cyan slot 4 is picked as the bulb's colour.
        FromTheStart.tap(scrollTo(FromTheStart.shown<View>(activity, R.id.pop_lights_normal_settings_edit_mode)))
        FromTheStart.tap(scrollTo(slot))
        // Save lies below the tab bar's top until the screen is scrolled
        val save = scrollTo(FromTheStart.shown<View>(activity, R.id.pop_light_device_details_save_tv))
        // Back from the picker, the labels read as on the normal light screen.
        listOf(R.id.pop_light_device_details_brightness_label_tv to "Brightness", R.id.pop_light_device_details_color_label_tv to "Colour")
            .forEach { (id, words) -> assertEquals(words, FromTheStart.shown<TextView>(activity, id).text.toString()) }
        FromTheStart.tap(save)
        // Sent without its '#', as the bulb's other colours are
        FromTheStart.await("bulb shines cyan") { stored("StaticBulbColor") == "00FFFF" }
    }

    @Test
    fun theBulbsIncomingCallColoursShowAndTheOnePickedIsSaved() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.pop_lights_tab_title)
        FromTheStart.shownText(activity, "Pop Light settings")
        FromTheStart.tap(activity, R.id.change_incoming_call_settings_item_tv)
        listOf(R.id.pop_light_device_details_title_tv to "Incoming call light", R.id.device_incoming_call_flash to "Flash on incoming calls",
            R.id.device_incoming_call_flash_brightness_label to "Flash brightness").forEach { (id, words) -> assertEquals(words, text(activity, id)) }

        val colors = FromTheStart.shown<RecyclerView>(activity, R.id.listOfAvailableColors)
        val adapter = colors.adapter as PopLightColorListAdapter
        // The message gives the item count and the list's height, telling an empty adapter apart
        // from a list with no room.
        FromTheStart.await("colours shown (${adapter.itemCount} in a list of ${colors.height} px)") { colors.childCount > 0 }
        // Hex compared ignoring case; first throws when blue is not offered.
        val blue = (0 until adapter.itemCount).first { adapter.getItem(it).hex.equals("#0000FF", ignoreCase = true) }
        // Only laid-out rows have a view holder; the !! fails when blue's row is not bound.
        FromTheStart.tap(scrollTo(colors.findViewHolderForAdapterPosition(blue)!!.itemView))
        FromTheStart.tap(scrollTo(FromTheStart.shown<View>(activity, R.id.pop_light_device_details_save_tv)))

        // The app sends the colour without its '#', as the backend keeps bulb colours
        FromTheStart.await("incoming call colour saved") { stored("BulbColor") == "0000FF" }
        assertEquals("0000FF", stored("BulbColor"))
    }
}

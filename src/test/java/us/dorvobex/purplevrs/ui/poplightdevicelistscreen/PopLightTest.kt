package us.dorvobex.purplevrs.ui.poplightdevicelistscreen

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.adapter.PopLightColorListAdapter
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView
import us.dorvobex.stubs.backend.BackendServer

/**
 * PopLight: the user's bulbs are listed from the backend on the Pop Lights tab; the colour a bulb
 * shines is picked from its colour slots (each slot's colour chosen on the colour picker), and the
 * colour it flashes on an incoming call from the colours still free, both saved back to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PopLightTest {

    /** The [field] the backend holds for the bulb PL-0077. */
    private fun stored(field: String): String? = synchronized(backend.store) {
        backend.store.users.map { it.asJsonObject }
            .flatMap { user -> user.getAsJsonArray("bulbs")?.map { it.asJsonObject }.orEmpty() }
            .firstOrNull { it.get("BulbSerialNumber")?.asString == "PL-0077" }
            ?.get(field)?.asString
    }

    /** The colour slot [id] is painted with. */
    private fun slotFilter(slot: View) =
        (slot.background as LayerDrawable).findDrawableByLayerId(R.id.popLightColorSlotColor).colorFilter

    @Test
    fun aColourPickedForASlotIsKeptInTheSlotAndSentToTheBulb() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.pop_lights_tab_title)
        FromTheStart.tap(activity, R.id.change_normal_light_settings_item_tv)
        FromTheStart.tap(activity, R.id.pop_lights_normal_settings_edit_mode)
        FromTheStart.tap(activity, R.id.color_slot_4)

        // The user drags the picker's selector onto cyan
        FromTheStart.shown<ColorPickerView>(activity, R.id.colorPickerView).selectByHsvColor(Color.CYAN)
        FromTheStart.tap(activity, R.id.pop_light_device_details_save_tv)

        val slot = FromTheStart.shown<View>(activity, R.id.color_slot_4)
        FromTheStart.await("slot 4 cyan") { slotFilter(slot) == PorterDuffColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP) }
        FromTheStart.tap(activity, R.id.pop_lights_normal_settings_edit_mode)
        FromTheStart.tap(slot)
        FromTheStart.tap(activity, R.id.pop_light_device_details_save_tv)
        // Sent without its '#', as the bulb's other colours are
        FromTheStart.await("bulb shines cyan") { stored("StaticBulbColor") == "00FFFF" }
    }

    @Test
    fun theBulbsIncomingCallColoursShowAndTheOnePickedIsSaved() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.pop_lights_tab_title)
        FromTheStart.tap(activity, R.id.change_incoming_call_settings_item_tv)

        val colors = FromTheStart.shown<RecyclerView>(activity, R.id.listOfAvailableColors)
        val adapter = colors.adapter as PopLightColorListAdapter
        FromTheStart.await("colours shown (${adapter.itemCount} in a list of ${colors.height} px)") { colors.childCount > 0 }
        val blue = (0 until adapter.itemCount).first { adapter.getItem(it).hex.equals("#0000FF", ignoreCase = true) }
        FromTheStart.tap(colors.findViewHolderForAdapterPosition(blue)!!.itemView)
        FromTheStart.tap(activity, R.id.pop_light_device_details_save_tv)

        // The app sends the colour without its '#', as the backend keeps bulb colours
        FromTheStart.await("incoming call colour saved") { stored("BulbColor") == "0000FF" }
        assertEquals("0000FF", stored("BulbColor"))
    }

    companion object {
        // Started before the app is created, as the servers are up before the app starts
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}

package us.dorvobex.purplevrs.ui.dialpad

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ui.numberlookup.NumberLookupViewModel
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.awaitScreen
import us.dorvobex.purplevrs.ui.FromTheStart.shown
import us.dorvobex.purplevrs.ui.FromTheStart.tap
import us.dorvobex.purplevrs.ui.FromTheStart.type
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.array
import us.dorvobex.stubs.backend.str

/**
 * The dial pad of the main screen, driven from the start through its own keys: a typed number
 * becomes a call, "+" makes it a new contact, the call options go with the call, the number
 * lookup shortcut opens the lookup, whose places show their opening hours and rows to put their
 * number in a contact.
 */
@RunWith(RobolectricTestRunner::class)
class DialPadTest : WithBackend() {

    /** A relay call to a hearing party (a number outside the iTRS directory, so a reservation goes with it). */
    private val number = "9165550170"

    /**
     * Indexed by digit: keys[d] is the key for d, so the order must stay 0 to 9.
     */
    private val keys = intArrayOf(R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
        R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9)

    /** Signed in, on the dial pad's tab. */
    private fun atDialPad(): FragmentActivity {
        val activity = FromTheStart.signedIn()
        tap(shown<View>(activity, R.id.action_dial_pad).parent as View)
        return activity
    }

    /**
     * A Char minus '0' is the digit's Int, as in '7' - '0' = 7. Anything but a digit falls outside
     * keys: '+' - '0' = -5 throws.
     */
    private fun dial(activity: FragmentActivity, digits: String) = digits.forEach { tap(activity, keys[it - '0']) }

    /** Taps the row [text] of the list in the dialog shown last. */
    private fun pick(text: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Depth-first search through the dialog's views for the first ListView.
        fun find(view: View): ListView? = view as? ListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val list = find(dialog.window!!.decorView)!!
        FromTheStart.await("$text listed") { list.childCount > 0 }
        // Matched by the item's toString over all adapter items. first throws if no item has that
        // text.
        val position = (0 until list.count).first { list.adapter.getItem(it).toString() == text }
        // ListView keeps children only for visible rows: position 7 with firstVisiblePosition 5 is
        // child 2.
        val row = list.getChildAt(position - list.firstVisiblePosition)
        // Only a shown row with a size is one a user could tap.
        assertTrue("$text has no size", row.isShown && row.width > 0 && row.height > 0)
        list.performItemClick(row, position, list.adapter.getItemId(position))
    }

    /** The reservation the engine got with the call [handle], as the app wrote it before encoding. */
    private fun reservation(handle: Int = 1): String {
        // Until the engine exists and holds the call's dial params, this is false and await keeps
        // waiting.
        FromTheStart.await("the engine has the call") { StandInEngine.get()?.dialParamsOf(handle)?.isNotEmpty() == true }
        val header = StandInEngine.get().dialParamsOf(handle)
        // The header's value after ": " is Base64 with no line breaks, decoded to "||"-bounded
        // fields like "||phNumber=…||".
        return String(Base64.decode(header.substringAfter(": "), Base64.NO_WRAP))
    }

    @Test
    fun theDialPadTabIsTitledDialPad() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.contacts_tab_title)
        // The title first changes to Contacts, so "Dial pad" below comes from the tab switch and
        // not from the starting screen.
        FromTheStart.await("titled Contacts") { shown<TextView>(activity, R.id.toolbar_title).text.toString() == "Contacts" }
        FromTheStart.tapTab(activity, R.string.dialpad_tab_title)
        FromTheStart.await("titled Dial pad") { shown<TextView>(activity, R.id.toolbar_title).text.toString() == "Dial pad" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the buttons drawn as on a device, in their colours
    fun digitsTypedOnTheKeysBecomeACall() {
        val activity = atDialPad()
        dial(activity, number)
        // Each button has its word beside it and a colour of its own, Call the positive one
        val buttons = listOf(R.id.add_iv to "Add", R.id.clear_input_iv to "Clear", R.id.call_iv to "Call", R.id.vriOnTheFly to "VRI")
        val colours = buttons.map { (id, word) ->
            val button = shown<View>(activity, id)
            val (b, w) = listOf(button, FromTheStart.inSight(FromTheStart.shownText(activity, word))).map(FromTheStart::onScreen)
            // The word's left edge is at or past the button's right edge, less than one button
            // width away, and the two overlap vertically.
            assertTrue("\"$word\" at $w is not beside its button at $b", w.left >= b.right && w.left - b.right < b.width() && w.top < b.bottom && b.top < w.bottom)
            // The centre pixel of the button drawn into a bitmap. Real colours need the NATIVE
            // graphics mode set on this test.
            Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.draw(Canvas(it)) }.getPixel(button.width / 2, button.height / 2)
        }
        // Four buttons, four distinct centre colours.
        assertEquals("buttons drawn alike: $colours", buttons.size, colours.toSet().size)
        // Index 2 is Call in the list above.
        assertEquals(activity.getColor(R.color.placeholder_positive), colours[2])
        tap(activity, R.id.call_iv)
        awaitScreen(activity, "call_screen")
        // The number goes out digits-only as its own "||"-bounded field.
        assertTrue(reservation().contains("||phNumber=$number||"))
    }

    @Test
    fun plusMakesTheTypedNumberANewContact() {
        val activity = atDialPad()
        dial(activity, number)
        tap(activity, R.id.add_iv)
        pick(activity.getString(R.string.create_new_contact))
        type(activity, R.id.edit_contact_first_name_et, "Cafe")
        tap(activity, R.id.edit_contact_save_tv)
        FromTheStart.await("contact saved with $number") {
            // Only the digits of the stored number are compared, so its formatting does not
            // matter.
            backend.store.userByLogin(SEED_LOGIN)!!.array("contacts").any { contact ->
                contact.asJsonObject.str("FirstName") == "Cafe" &&
                    contact.asJsonObject.array("Numbers").any { it.asJsonObject.str("Number")?.filter(Char::isDigit) == number }
            }
        }
    }

    @Test
    fun callOptionsChosenWithTheirButtonsGoToTheEngineWithTheCall() {
        val activity = atDialPad()
        tap(activity, R.id.key_options)
        awaitScreen(activity, "keyboard_call_options")
        listOf("Call options", "Interpreter language", "Voice carry-over (VCO)").forEach { FromTheStart.shownText(activity, it) }
        tap(activity, R.id.keyboard_option_language_tv)
        pick(activity.getString(R.string.spanish_lang))
        // The number and extension are asked for two-line VCO only
        tap(activity, R.id.vco_one_line_rb)
        // One-line VCO hides the number field; it returns with two-line VCO.
        FromTheStart.await("no VCO number for one-line VCO") { !activity.findViewById<View>(R.id.vco_number_et).isShown }
        tap(activity, R.id.vco_two_line_rb)
        // The VCO label above its choices, number and extension; Done a button at the form's end
        FromTheStart.assertTopDown(activity, R.id.vco_label_tv, R.id.vco_two_line_rb, R.id.vco_number_et, R.id.vco_ext_et, R.id.done)
        assertEquals("VCO phone number", shown<TextView>(activity, R.id.vco_number_et).hint.toString())
        assertTrue(shown<View>(activity, R.id.done) is Button)
        type(activity, R.id.vco_number_et, "5550103003")
        tap(activity, R.id.done)
        awaitScreen(activity, "main_screen")
        dial(activity, number)
        tap(activity, R.id.call_iv)
        awaitScreen(activity, "call_screen")
        val sent = reservation()
        // The chosen language, and the VCO number directly followed by isVCO=1, went with the
        // call.
        assertTrue(sent, sent.contains("||Lang=Spanish||") && sent.contains("||vcoNumber=5550103003||isVCO=1||"))
    }

    @Test
    fun theNumberLookupShortcutLeadsToAPlaceWithItsHours() {
        val activity = atDialPad()
        tap(activity, R.id.key_search)
        awaitScreen(activity, "number_lookup_screen")
        wordsShown(activity, R.id.maps_search_area_tv, "Search this area")
        assertEquals("Search for a place", shown<TextView>(activity, R.id.number_lookup_search_et).hint.toString())
        // No Google map is served here: the test plays its part, the region its camera shows and the tap on a marker
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val lookup = ViewModelProvider(nav.getBackStackEntry(R.id.number_lookup))[NumberLookupViewModel::class.java]
        val center = Location("").apply { latitude = 38.58; longitude = -121.495 }
        lookup.updateSelectedLocation(center)
        // These bounds centre on the selected location: latitudes 38.55 to 38.61 around 38.58,
        // longitudes -121.525 to -121.465 around -121.495.
        lookup.updateSelectedLtLngBounds(LatLngBounds(LatLng(38.55, -121.525), LatLng(38.61, -121.465)))
        type(activity, R.id.number_lookup_search_et, "cafe")
        FromTheStart.await("cafe found") { lookup.places.value?.isNotEmpty() == true }
        // Opens the place as a marker tap would.
        lookup.gotoNewPlace(lookup.places.value!!.first())
        awaitScreen(activity, "place_details")
        val hours = shown<RecyclerView>(activity, R.id.place_details_hours_rv)
        FromTheStart.await("hours listed") { hours.childCount == 2 }
        assertTrue((0 until hours.childCount).all { hours.getChildAt(it).run { isShown && height > 0 } })
        // The name first, each heading with its words above its list, each icon beside its text
        FromTheStart.assertTopDown(activity, R.id.place_details_name_tv, R.id.place_details_address_tv, R.id.place_details_hours_tv, R.id.place_details_hours_rv)
        FromTheStart.assertTopDown(activity, R.id.place_details_what_people_say_tv, R.id.place_details_reviews_rv)
        FromTheStart.await("review listed under its heading") { shown<RecyclerView>(activity, R.id.place_details_reviews_rv).run { childCount == 1 && height > 0 } }
        // The 5-star review draws its 5 stars: the bar is as wide as a row of its stars, not stretched across the list
        val stars = shown<RatingBar>(activity, R.id.review_rating_r)
        assertEquals(5f, stars.rating, 0f)
        val width = stars.width
        // Measured unconstrained, the bar takes the width of its stars alone.
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Laid-out width × numStars ÷ natural width: 240 × 5 ÷ 240 = 5. A bar stretched to 480
        // would give 10.
        assertEquals("stars drawn", 5f, width * stars.numStars.toFloat() / stars.measuredWidth, 0.5f)
        assertEquals("Hours", shown<TextView>(activity, R.id.place_details_hours_tv).text.toString())
        assertEquals("What people say", shown<TextView>(activity, R.id.place_details_what_people_say_tv).text.toString())
        listOf(R.id.place_details_address_iv to R.id.place_details_address_tv, R.id.place_details_number_iv to R.id.place_details_number_tv,
            R.id.place_details_website_iv to R.id.place_details_web_address_tv, R.id.place_details_add_to_existing_iv to R.id.place_details_add_to_existing_tv,
            R.id.place_details_create_new_iv to R.id.place_details_create_new_contact_tv).forEach { (icon, text) ->
            val (i, t) = listOf(icon, text).map { id -> FromTheStart.onScreen(shown<View>(activity, id)) }
            assertTrue("${activity.resources.getResourceEntryName(text)} not beside its icon", t.left >= i.right && t.top < i.bottom && i.top < t.bottom)
        }
        // The rows that put the place's number in a contact read as such and lead there.
        tap(wordsShown(activity, R.id.place_details_add_to_existing_tv, activity.getString(R.string.add_to_existing_contact)))
        awaitScreen(activity, "contacts")
        // Back to the place details, to try the second row from the same screen.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(activity, "place_details")
        tap(wordsShown(activity, R.id.place_details_create_new_contact_tv, activity.getString(R.string.create_new_contact)))
        awaitScreen(activity, "add_edit_contact")
    }

    /** The view [id] of the window, shown inside it with [words]. */
    private fun wordsShown(activity: FragmentActivity, id: Int, words: String): TextView {
        val view = shown<TextView>(activity, id)
        assertEquals(words, view.text.toString())
        // getGlobalVisibleRect is true only if some part of the view lies inside the window.
        assertTrue("$words is not inside the window", view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        return view
    }

    companion object {
        private const val SEED_LOGIN = "5550101001"
    }
}

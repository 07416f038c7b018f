package us.dorvobex.purplevrs.ui.e911address

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.shown
import us.dorvobex.purplevrs.ui.FromTheStart.tap
import us.dorvobex.purplevrs.ui.WithBackend

/** The E911 address screen from the start, through Settings: its form with its fields' names, a state chosen under its label, saved through Save, and the backend's suggestion taken; a save without a connection is told. */
@RunWith(RobolectricTestRunner::class)
class E911Test : WithBackend() {

    @Test
    fun anAddressTheBackendCannotVerifyOffersItsSuggestionWhichCanBeTaken() {
        val activity = signedInOnTheE911Screen()
        // Without the ESL feature, the consent and location permission cards are hidden with all they hold
        for (id in listOf(R.id.eslUserConsentStateValue, R.id.locationPermissionStateIcon, R.id.locationPermissionStateValue)) {
            assertFalse(activity.resources.getResourceEntryName(id), activity.findViewById<View>(id).isShown)
        }
        // Each field is named in words by the label that wraps it, which floats above the text once filled
        mapOf(R.id.e911_street_line_1_et to "Street address", R.id.e911_street_line_2_et to "Apartment, suite (optional)",
            R.id.e911_city_et to "City", R.id.e911_zip_code_et to "ZIP code").forEach { (id, words) ->
            val label = generateSequence(activity.findViewById<View>(id).parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()
            assertEquals(words, label?.hint?.toString())
            assertTrue(words, label!!.isHintEnabled && label.isShown)
        }
        // The state, chosen on the states screen, stays named by its label right above it
        tap(activity, R.id.e911_state_tv)
        tap(FromTheStart.inSight(FromTheStart.shownText(activity, "Oregon").parent as View))
        FromTheStart.awaitScreen(activity, "e911_address")
        val state = shown<TextView>(activity, R.id.e911_state_tv)
        FromTheStart.await("Oregon chosen") { state.text.toString() == "OR" }
        val label = FromTheStart.onScreen(FromTheStart.inSight(FromTheStart.shownText(activity, "State")))
        val chosen = FromTheStart.onScreen(FromTheStart.inSight(state))
        assertTrue("State's label $label right above the state $chosen",
            label.bottom <= chosen.top && chosen.top - label.bottom < label.height() && label.left < chosen.right && chosen.left < label.right)
        FromTheStart.type(activity, R.id.e911_street_line_1_et, "1200 Kay Street")
        tap(activity, R.id.e911_confirm_cb)
        // Save, found by its word, comes after the address and its confirmation, inside the window
        val save = FromTheStart.inSight(FromTheStart.shownText(activity, activity.getString(R.string.save)))
        val at = IntArray(2).also(save::getLocationInWindow)
        for (id in listOf(R.id.e911_street_line_1_et, R.id.e911_street_line_2_et, R.id.e911_city_et, R.id.e911_state_tv, R.id.e911_zip_code_et, R.id.e911_confirm_cb)) {
            assertTrue(activity.resources.getResourceEntryName(id), IntArray(2).also(activity.findViewById<View>(id)::getLocationInWindow)[1] < at[1])
        }
        assertTrue("Save inside the window", at[1] >= 0 && at[1] + save.height <= activity.window.decorView.height)
        tap(save)
        FromTheStart.await("the suggestion offered") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString() == "Did you mean 1200 K St, Sacramento, CA, 95814"
        }
        FromTheStart.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        FromTheStart.awaitScreen(activity, "main_screen")
    }

    @Test
    fun anAddressSavedWithoutAConnectionTellsItWasNotSaved() {
        val activity = signedInOnTheE911Screen()
        // The connection is lost: the network is still there, without internet
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tap(activity, R.id.e911_confirm_cb)
        tap(FromTheStart.inSight(FromTheStart.shownText(activity, activity.getString(R.string.save))))
        FromTheStart.await("the failure told") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString().startsWith("The E911 address could not be saved.")
        }
    }

    /** Signs in, opens Settings › E911 address and waits for the stored address. */
    private fun signedInOnTheE911Screen(): FragmentActivity {
        val activity = FromTheStart.signedIn()
        tap(shown<View>(activity, R.id.action_settings).parent as View)
        FromTheStart.tapText(activity, "E911 address")
        FromTheStart.awaitScreen(activity, "e911_address")
        FromTheStart.await("the address loaded") { shown<EditText>(activity, R.id.e911_street_line_1_et).text.toString() == "1200 K St" }
        return activity
    }
}

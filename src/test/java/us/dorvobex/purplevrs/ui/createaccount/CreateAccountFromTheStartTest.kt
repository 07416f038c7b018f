/*
 * Drives the create-account screen from the login screen through its real views. It checks that
 * each VP choice has its words laid out beside it, and that choosing the one whose words say there
 * is no VP number disables the VP field. Completing the form without a last name must raise an
 * alert with that prompt. Once the name is typed, the agreement, self-certification and submit
 * taps must end on the way back to sign-in, with exactly one lead sent that carries the last name.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.app.AlertDialog
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.FromTheStart.await
import us.dorvobex.purplevrs.ui.FromTheStart.tap
import us.dorvobex.purplevrs.ui.FromTheStart.type
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * Create account from the login screen: the VP choices have their words beside them; the form
 * refuses a missing last name, then the steps send the lead.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountFromTheStartTest : WithBackend() {

    @Test
    fun theFormAsksForTheLastNameThenTheStepsSendTheLead() {
        val activity = FromTheStart.atLogin()
        tap(activity, R.id.create_acc_tv)
        FromTheStart.awaitScreen(activity, "create_account")
        type(activity, R.id.fn_input, "Marisol")
        type(activity, R.id.email_input, "marisol.ot@relay-test.example")
        // Each VP choice has beside it the words of what tapping it does
        for ((choice, words) in listOf(R.id.have_vp_cb to "I have a VP number", R.id.dont_have_vp to "I have a VP number but forgot it",
                R.id.have_vp_but_forgot to "I don't have a VP number")) {
            val icon = FromTheStart.shown<View>(activity, choice)
            val label = FromTheStart.shownText(activity, words)
            // Sharing a parent and starting at or after the icon's right edge puts each label to
            // the right of its choice; the words double as the failure message.
            assertTrue(words, icon.parent === label.parent && label.left >= icon.right)
        }
        tap(activity, R.id.have_vp_but_forgot)
        assertFalse(FromTheStart.shown<View>(activity, R.id.vp_number_et).isEnabled)
        // This time the choice is tapped by its words rather than its icon, before the VP number
        // is typed into the field.
        tap(FromTheStart.shownText(activity, "I have a VP number"))
        type(activity, R.id.vp_number_et, "(916) 555-0177")
        type(activity, R.id.zip_input, "95818")
        tap(activity, R.id.complete_form)
        // Polls the latest dialog until it is an AlertDialog whose message is the last-name
        // prompt; any other dialog or message keeps the wait going.
        await("last name asked for") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() } == activity.getString(R.string.please_enter_your_last_name)
        }
        FromTheStart.tapDialogButton(AlertDialog.BUTTON_POSITIVE)
        type(activity, R.id.ln_input, "Ortega")
        tap(activity, R.id.complete_form)
        listOf(R.id.accept_terms_and_conditions, R.id.accept_fcc_trs_urd_consent, R.id.accept_hearing_disqualified).forEach { tap(activity, it) }
        tap(activity, R.id.check_accepted_agreement)
        tap(activity, R.id.accept_self_cert)
        tap(activity, R.id.submit)
        FromTheStart.shown<View>(activity, R.id.back_to_sign_in)
        // single fails unless the outbox holds exactly one entry keyed "lead"; its JSON body must
        // carry the last name typed after the refusal.
        val lead = backend.store.outbox.single { it.first == "lead" }.second.asJsonObject
        assertEquals("Ortega", lead.get("LastName").asString)
    }
}

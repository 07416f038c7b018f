package us.dorvobex.purplevrs.ui.geo911

import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.stubs.backend.profile
import us.dorvobex.stubs.backend.str

/**
 * The ESL wizard from the start: a user not yet sending emergency location, with the geo911v2
 * feature flag on and DLR active, is asked for consent after signing in; accepting enrolls them.
 */
@RunWith(RobolectricTestRunner::class)
class ESLWizardTest : WithBackend() {

    @Test
    fun aUserWithTheEslFlagAcceptsTheConsentAndIsEnrolled() {
        // The flag is set before sign-in so that the wizard finds it when it is built.
        FirebaseDatabase.getInstance("https://env0.database.example/").reference.child("geo911v2").setValue(mapOf("global" to true))
        val activity = FromTheStart.atLogin()
        FromTheStart.type(activity, R.id.username_et, ScreenViewModels.SEED_NUMBER)
        // The seed user's password. Any other password is turned down by the backend.
        FromTheStart.type(activity, R.id.password_et, "Sunrise#2024")
        FromTheStart.tap(activity, R.id.sign_in_btn)
        // The wizard's first step is what's new, then the ESL consent.
        FromTheStart.tap(activity, R.id.next)
        FromTheStart.tap(activity, R.id.accept)
        FromTheStart.await("the user enrolled on the server") {
            // The store is read under its lock. The server keeps the flag as text, so "1" means
            // enrolled.
            synchronized(backend.store) { backend.store.users[0].asJsonObject.profile().str("IsEmergencyLocationSending") == "1" }
        }
        FromTheStart.awaitScreen(activity, "main_screen")
    }
}

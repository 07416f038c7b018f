package us.dorvobex.purplevrs.ui

import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R

/**
 * The app started as the start command starts it: with no user it reaches the login screen, and a
 * seeded user logging in through the login screen's own views reaches the main hub. The login
 * screen asks for the username above the password, which it shows as dots.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartLoginTest : WithBackend() {

    @Test
    fun startsAtLoginAndLogsInToTheMainHub() {
        val activity = FromTheStart.signedIn()
        // The main hub is its own activity, so landing in it marks a completed login.
        assertEquals(MainScreenActivity::class.java, activity.javaClass)
    }

    @Test
    fun theLoginScreenAsksForTheUsernameThenThePassword() {
        val activity = FromTheStart.atLogin()
        val username = FromTheStart.shown<TextView>(activity, R.id.username_et)
        val password = FromTheStart.shown<TextView>(activity, R.id.password_et)
        // The hints are compared with literal English text, so this depends on the default
        // strings.
        assertEquals("Username", username.hint.toString())
        assertEquals("Password", password.hint.toString())
        // bottom and top are measured from each view's parent, so the comparison only holds while
        // both fields share one parent.
        assertTrue("Username above Password", username.bottom <= password.top)
        // With a PasswordTransformationMethod, every typed character is drawn as a dot.
        assertTrue("Password shown as typed", password.transformationMethod is PasswordTransformationMethod)
    }
}

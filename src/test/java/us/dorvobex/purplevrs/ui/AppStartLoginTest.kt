package us.dorvobex.purplevrs.ui

import android.widget.EditText
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.stubs.backend.BackendServer
import us.dorvobex.stubs.start.AppStart

/**
 * The app started as the start command starts it: with no user it reaches the login screen, and a
 * seeded user logging in through the login screen's own views reaches the main hub.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartLoginTest {

    @Test
    fun startsAtLoginAndLogsInToTheMainHub() {
        AppStart.installGranted()
        AppStart.online()
        val activity = AppStart.launch()
        assertEquals(MainScreenActivity::class.java, activity.javaClass)
        assertTrue("login screen not reached, at ${AppStart.screenName(activity)}",
            AppStart.runUntil(Duration.ofSeconds(60)) { AppStart.screenName(activity) == "login_screen" })

        val user = backend.store.users[0].asJsonObject
        val number = user.getAsJsonObject("profile").getAsJsonArray("TenDigitNumber")[0]
            .asJsonObject.get("Number").asString
        activity.findViewById<EditText>(R.id.username_et).setText(number)
        activity.findViewById<EditText>(R.id.password_et).setText(user.get("password").asString)
        activity.findViewById<android.view.View>(R.id.sign_in_btn).performClick()

        assertTrue("main hub not reached, at ${AppStart.screenName(activity)}",
            AppStart.runUntil(Duration.ofSeconds(60)) { AppStart.screenName(activity) == "main_screen" })
    }

    companion object {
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

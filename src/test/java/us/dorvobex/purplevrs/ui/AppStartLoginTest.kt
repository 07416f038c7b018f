package us.dorvobex.purplevrs.ui

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.stubs.backend.BackendServer

/**
 * The app started as the start command starts it: with no user it reaches the login screen, and a
 * seeded user logging in through the login screen's own views reaches the main hub.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartLoginTest {

    @Test
    fun startsAtLoginAndLogsInToTheMainHub() {
        val activity = FromTheStart.signedIn()
        assertEquals(MainScreenActivity::class.java, activity.javaClass)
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

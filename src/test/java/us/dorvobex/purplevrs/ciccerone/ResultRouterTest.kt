package us.dorvobex.purplevrs.ciccerone

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Cicerone
import us.dorvobex.purplevrs.ui.ResultView
import us.dorvobex.purplevrs.ui.common.BaseNavigator

/**
 * A screen opens another one for a result through its ResultRouter; the app's navigator starts it,
 * and the outcome comes back to the screen that asked, under the code it asked with.
 */
@RunWith(RobolectricTestRunner::class)
class ResultRouterTest {

    /**
     * The screen keeps every result it gets, so the test can check that exactly one result
     * arrived, with the asking code.
     */
    class AskingScreen : Fragment(), ResultView {
        val results = mutableListOf<Pair<Int, Int>>()
        var data: Intent? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(requestCode to resultCode)
            this.data = data
        }
    }

    @Test
    fun resultOfTheOpenedScreenComesBackToTheAskingScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val askingScreen = AskingScreen()
        activity.supportFragmentManager.beginTransaction().add(askingScreen, "asking").commitNow()

        val cicerone = Cicerone.create(ResultRouter())
        // Asked before any navigator is attached, as a view model may do while its screen is paused.
        cicerone.router.navigateWithResult("app_settings", askingScreen, 42)
        // Nothing is started while no navigator is attached; the command waits in Cicerone's
        // buffer.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        cicerone.navigatorHolder.setNavigator(object : BaseNavigator(activity, activity.supportFragmentManager) {
            override fun getContainerId() = android.R.id.content
        })

        // Attaching the navigator replays the waiting command, so the settings screen starts only
        // now.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
        // "app_settings" opens this app's details page in the system settings, addressed by a
        // package URI.
        assertEquals("package:" + activity.packageName, started.intent.dataString)

        // The system returns the result for the started intent; the request code 42 has to be
        // routed back to the fragment that asked.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(BaseNavigator.EXTRA_RESULT_VALUE, "granted"))

        // Exactly one pair: a command replayed twice would add a second entry.
        assertEquals(listOf(42 to Activity.RESULT_OK), askingScreen.results)
        assertEquals("granted", askingScreen.data?.getStringExtra(BaseNavigator.EXTRA_RESULT_VALUE))
    }
}

// Stands in for the device's part in starting the app: the launcher asking for the app's launch
// intent, the system starting that activity and running the main thread's looper. Robolectric has
// already created the manifest's application (PhoenixApp) by then; everything after is the app's own.
package us.dorvobex.stubs.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.dorvobex.purplevrs.R

object AppStart {

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity of this package. */
    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "the manifest declares no launcher activity"
        }
    }

    /** Starts the launcher intent's activity and brings it to the resumed, visible state. */
    fun launch(intent: Intent = launcherIntent()): FragmentActivity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get() as FragmentActivity
    }

    /**
     * Runs the main looper, as the main thread would, while the app's background threads work,
     * until [done] holds or [timeout] of real time has passed.
     */
    fun runUntil(timeout: Duration, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            if (done()) return true
            Thread.sleep(STEP.toMillis())
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** The resource name of the destination main_nav_graph shows, e.g. "login_screen". */
    fun screenName(activity: FragmentActivity): String? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: return null
        val destination = host.navController.currentDestination ?: return null
        return activity.resources.getResourceEntryName(destination.id)
    }

    /** Calls [onScreen] with each destination the activity's navigation reaches from now on. */
    fun followScreens(activity: FragmentActivity, onScreen: (String) -> Unit) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            onScreen(activity.resources.getResourceEntryName(destination.id))
        }
    }

    /** Draws the activity's window into a PNG file. */
    fun writeWindowPng(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private val STEP: Duration = Duration.ofMillis(20)
}

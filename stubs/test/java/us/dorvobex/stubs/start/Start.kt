// The start command (README): the host's part of running the app under Robolectric. It starts the
// backend stand-in (which sets the setting that points the app at it), lets Robolectric create
// PhoenixApp from the manifest, grants its permissions as `adb install -g` does, puts the device
// on Wi-Fi, launches the launcher activity as the launcher intent does, and shows the first
// screen: it prints each screen reached and writes a PNG of the window.
//   mvn -B -o -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
package us.dorvobex.stubs.start

import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import us.dorvobex.stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // Unlike `adb install -g`, which grants only runtime permissions, every requested
        // permission reads as granted here, special ones included.
        AppStart.installGranted()
        val activity = AppStart.launch()
        var screen = AppStart.screenName(activity)
        println("start: ${activity.javaClass.name}, opened on: ${AppStart.startScreenName(activity)}, now at: $screen")
        AppStart.followScreens(activity) { println("start: screen: $it") }

        // The first screen is the one the app stays on for a while.
        var since = System.nanoTime()
        AppStart.runUntil(Duration.ofSeconds(60)) {
            val now = AppStart.screenName(activity)
            if (now != screen) {
                screen = now
                since = System.nanoTime()
            }
            System.nanoTime() - since > Duration.ofSeconds(3).toNanos()
        }
        val png = AppStart.writeWindowPng(activity, File("target/start/$screen.png"))
        println("start: first screen: $screen, window: ${png.absolutePath}")
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            println("start: backend stand-in at ${backend.start()}")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}

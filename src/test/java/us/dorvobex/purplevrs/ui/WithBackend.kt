/*
 * Gives each UI test class one BackendServer, held in the companion's backend field, which is
 * started before the class's tests and stopped after them. After every test it also keeps the app
 * running until requests to the server stop.
 */
package us.dorvobex.purplevrs.ui

import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import us.dorvobex.stubs.backend.BackendServer
import us.dorvobex.stubs.start.AppStart

/** A test class whose app runs against the backend stand-in, one server with its own store for the class. */
abstract class WithBackend {

    /**
     * Robolectric starts the next test's app in this JVM while this one's replies may still be on
     * their way, and a reply handled during that start finds no app. The app runs on until the
     * server has had no request for a second, so that its replies are handled in its own test.
     */
    @After
    fun repliesHandled() {
        // Ten seconds at most in all. The loop ends as soon as a one-second run brings no new
        // request, and seen starts at -1 so the first run always happens.
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        var seen = -1
        while (backend.requestCount != seen && System.nanoTime() < end) {
            seen = backend.requestCount
            // The condition is never true, so each call runs the app for the full second.
            AppStart.runUntil(Duration.ofSeconds(1)) { false }
        }
    }

    companion object {
        /** Started before Robolectric creates the app, so the app's network clients are built against it. */
        lateinit var backend: BackendServer
            /**
             * The private setter keeps subclasses from swapping the server; only startBackend
             * assigns it.
             */
            private set

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer().apply { start() }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }
}

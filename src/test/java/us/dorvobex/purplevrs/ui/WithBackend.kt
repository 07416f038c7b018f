package us.dorvobex.purplevrs.ui

import org.junit.AfterClass
import org.junit.BeforeClass
import us.dorvobex.stubs.backend.BackendServer

/** A test class whose app runs against the backend stand-in, one server with its own store for the class. */
abstract class WithBackend {

    companion object {
        /** Started before Robolectric creates the app, so the app's network clients are built against it. */
        lateinit var backend: BackendServer
            /**
             * Only startBackend assigns it.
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
            // One server and store serve every test in the class, so data one test adds stay for
            // the later ones.
            backend.stop()
        }
    }
}

package us.dorvobex.purplevrs.ui.call.dtmf

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.BackendServer

/**
 * The in-call dial pad: the keys it hands to the call screen's CallViewModel reach the far end of
 * the connected call as DTMF through the call manager and the engine stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SendDtmfTest {

    @Test
    fun keysPressedOnTheDialPadReachTheFarEnd() {
        val call = CallScreen.connectedCall()
        val viewModel = call.viewModel
        val handle = call.callHandle

        // As the dial pad does for each key: one tone per press, a press after the other.
        "1*#".forEachIndexed { pressed, key ->
            viewModel.sendTone(key)
            ScreenViewModels.await<String> {
                StandInEngine.get().dtmfReceivedByFarEnd(handle).takeIf { it.length > pressed }
            }
        }

        assertEquals("1*#", StandInEngine.get().dtmfReceivedByFarEnd(handle))
    }

    companion object {
        /** Started before Robolectric creates the app, so the app's network clients are built against it. */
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

package us.dorvobex.purplevrs.ui.incomingcall

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.firefly.FireflyThread
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.BackendServer
import us.dorvobex.stubs.start.AppStart

/** A Firefly light bonded to the device, from the start: a call ringing in opens its link and rings it. */
@RunWith(RobolectricTestRunner::class)
class FireflyRingTest {

    @Test
    fun aCallRingingInRingsTheFireflyLightBondedToTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val light = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("Firefly-1") }
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).apply { setEnabled(true); setBondedDevices(setOf(light)) }
        FromTheStart.signedIn()
        FromTheStart.await("the far end calls the registered user") {
            runCatching {
                StandInEngine.get().incomingCall(ScreenViewModels.SEED_NUMBER, "\"Ann Lee\" <sip:5550102001@sip.example>", CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO)
            }.isSuccess
        }
        val sent = StringBuilder()
        FromTheStart.await("the light's link opened (\"d\") and it was sent the ring (\"a\")") {
            AppStart.startRequestedActivity()
            val link = FireflyScanner.getInstance(app).fireflyThreads.firstOrNull()?.let {
                FireflyThread::class.java.getDeclaredField("mSocket").apply { isAccessible = true }.get(it) as BluetoothSocket?
            }
            val sink = link?.let { shadowOf(it).outputStreamSink }
            while (sink != null && sink.available() > 0) sent.append(sink.read().toChar())
            sent.startsWith("d") && 'a' in sent
        }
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

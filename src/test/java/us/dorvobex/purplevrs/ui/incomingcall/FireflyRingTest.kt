package us.dorvobex.purplevrs.ui.incomingcall

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Intent
import io.reactivex.plugins.RxJavaPlugins
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothDevice
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.firefly.FireflyThread
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.start.AppStart

/**
 * A Firefly light bonded to the device, from the start: a call ringing in opens its link and rings
 * it, and the light stops ringing once the call is rejected or answered on the incoming-call screen.
 */
@RunWith(RobolectricTestRunner::class)
class FireflyRingTest : WithBackend() {

    private val app = RuntimeEnvironment.getApplication()

    /** Everything the app has sent the light so far. */
    private val sent = StringBuilder()

    private fun sentToLight(): String {
        // The private socket of the first link thread, read through reflection. It is null until
        // the app has opened a link.
        val link = FireflyScanner.getInstance(app).fireflyThreads.firstOrNull()?.let {
            FireflyThread::class.java.getDeclaredField("mSocket").apply { isAccessible = true }.get(it) as BluetoothSocket?
        }
        val sink = link?.let { shadowOf(it).outputStreamSink }
        // Reading the sink consumes it, so every byte goes into sent, which keeps the whole
        // history. Each byte is taken as one character.
        while (sink != null && sink.available() > 0) sent.append(sink.read().toChar())
        return sent.toString()
    }

    /** The far end calls; the incoming-call screen the app asks for is started as Android does and kept to be closed as it does. */
    private fun callRingsIn(): ActivityController<IncomingCallActivity> {
        FromTheStart.await("the far end calls the registered user") {
            // The call fails until the user's number is registered with the engine, so it is
            // retried until it succeeds.
            runCatching {
                StandInEngine.get().incomingCall(ScreenViewModels.SEED_NUMBER, "\"Ann Lee\" <sip:5550102001@sip.example>", CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO)
            }.isSuccess
        }
        var intent: Intent? = null
        FromTheStart.await("the incoming-call screen asked for") {
            // All started activities are drained and the last incoming-call intent is kept. A pass
            // that finds none keeps the one found earlier.
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .lastOrNull { it.component?.className == IncomingCallActivity::class.java.name } ?: intent
            intent != null
        }
        // setup() takes the screen through create, start and resume, as Android would.
        return Robolectric.buildActivity(IncomingCallActivity::class.java, intent).setup()
    }

    /** Taps [button] on the ringing screen; once the screen finishes, Android destroys it; the light then stays dark. */
    private fun tapStopsTheRing(screen: ActivityController<IncomingCallActivity>, button: Int) {
        // Only what is sent after this point counts, so an earlier ring cannot pass the wait.
        val before = sentToLight().length
        FromTheStart.await("the light was sent the ring (\"a\")") { 'a' in sentToLight().substring(before) }
        FromTheStart.tap(screen.get(), button)
        FromTheStart.await("the incoming-call screen finished") { screen.get().isFinishing }
        // As on a busy device, the io threads take up the work handed to them a moment later.
        RxJavaPlugins.setScheduleHandler { work -> Runnable { if (runCatching { Thread.sleep(50) }.isSuccess) work.run() } }
        screen.pause().stop().destroy()
        // The predicate is never true, so the full second runs while the late work completes.
        AppStart.runUntil(Duration.ofSeconds(1)) { false }
        // Restored so later scheduling runs without delay.
        RxJavaPlugins.setScheduleHandler(null)
        val stopped = sentToLight().length
        // For five more seconds nothing sent may hold a ring.
        AppStart.runUntil(Duration.ofSeconds(5)) { false }
        assertFalse("the light still rings", 'a' in sentToLight().substring(stopped))
    }

    @Test
    fun theRingOfTheFireflyLightStopsOnceTheCallIsRejectedOrAnswered() {
        val light = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55").also { shadowOf(it).setName("Firefly-1") }
        // The adapter is enabled and the light bonded before sign-in, so it is there when the app
        // starts.
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).apply { setEnabled(true); setBondedDevices(setOf(light)) }
        FromTheStart.signedIn()
        val first = callRingsIn()
        FromTheStart.await("the light's link opened (\"d\")") { sentToLight().startsWith("d") }
        tapStopsTheRing(first, R.id.reject_call_iv)
        // A second call rings the light again, so the rejected call's stop must not have closed it
        // for good.
        tapStopsTheRing(callRingsIn(), R.id.accept_call_iv)
    }
}

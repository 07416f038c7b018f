package us.dorvobex.purplevrs.ui.incomingcall

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.receivers.RejectIncomingCallReceiver
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.BackendServer

/**
 * A call to the signed-in user rings through the engine stand-in; the incoming-call screen's view
 * model answers it (the call screen then takes it) or rejects it (through the app's reject
 * receiver, as the screen's reject action does).
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallViewModelTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private class Ringing(val viewModel: IncomingCallViewModel, val navigation: List<Destination>, val callHandle: Int)

    private fun ringing(): Ringing {
        val user = SignedInUser.signIn()
        val media = CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO
        val callHandle = AppViewModels.await {
            // The far end can call once the user's number is registered with the engine.
            runCatching {
                StandInEngine.get().incomingCall(SignedInUser.NUMBER, "\"Ann Lee\" <sip:${SignedInUser.CONTACT_NUMBER}@sip.example>", media)
            }.getOrNull()
        }
        val screen = IncomingCallActivity()
        PhoenixApp.getInstance().androidInjector().inject(screen)
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[IncomingCallViewModel::class.java]
        val navigation = mutableListOf<Destination>()
        viewModel.nav.observeForever { event -> event.getContentIfNotHandled()?.let { navigation.add(it) } }
        viewModel.setupIncomingCall(user.id, callHandle, CallDirection.Incoming, SignedInUser.CONTACT_NUMBER, "", false)
        return Ringing(viewModel, navigation, callHandle)
    }

    private fun callState(callHandle: Int): CallState =
        PhoenixApp.getInstance().appComponent.provideCallManager().getCall(callHandle).blockingFirst().callState

    @Test
    fun answeringOpensTheCallScreenWhichConnectsTheCall() {
        val ringing = ringing()

        ringing.viewModel.accept()

        val callInfo = AppViewModels.await { ringing.navigation.filterIsInstance<CallDestination>().firstOrNull() }.callInfo
        assertEquals(ringing.callHandle, callInfo.callHandle)
        assertEquals(CallDirection.Incoming, callInfo.callDirection)
        val call = SignedInUser.callViewModel()
        val states = AppViewModels.record(call.state)
        call.init(callInfo)
        AppViewModels.await { states.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        assertEquals(CallState.CallConnected, callState(ringing.callHandle))
    }

    @Test
    fun rejectingEndsTheCallAndLeavesTheScreen() {
        val ringing = ringing()
        val actions = AppViewModels.record(ringing.viewModel.actions)

        ringing.viewModel.reject()

        val reject = AppViewModels.await { actions.filterIsInstance<IncomingCallViewModel.RejectCallAction>().firstOrNull() }
        // The screen hands the action's extras to the reject receiver.
        val intent = Intent("us.dorvobex.core.REJECT_INCOMING_CALL").putExtras(reject.extras)
        RejectIncomingCallReceiver().onReceive(PhoenixApp.getInstance(), intent)

        AppViewModels.await { ringing.navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        assertTrue(actions.any { it is IncomingCallViewModel.ShowNotificationAction })
        assertEquals(CallState.CallDisconnected, callState(ringing.callHandle))
    }
}

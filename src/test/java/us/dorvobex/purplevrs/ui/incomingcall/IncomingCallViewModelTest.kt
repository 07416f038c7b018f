/*
 * A call is rung in through StandInEngine for the signed-in seed user, and the app's full-screen
 * notification is awaited. An IncomingCallViewModel is then built from an injected
 * IncomingCallActivity's factory and given the engine's call handle. Answering is followed to a
 * CallDestination, whose callInfo is given to the call screen's view model until the call
 * connects. Rejecting routes the RejectCallAction's extras through RejectIncomingCallReceiver, and
 * the call manager's stream is watched until the call disconnects.
 */
package us.dorvobex.purplevrs.ui.incomingcall

import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.receivers.RejectIncomingCallReceiver
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine

/**
 * A call to the signed-in user rings through the engine stand-in; the incoming-call screen's view
 * model answers it (the call screen then takes it) or rejects it (through the app's reject
 * receiver, as the screen's reject action does).
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallViewModelTest : WithBackend() {

    /**
     * Holds what both tests need: the view model, every destination it navigated to, and the
     * handle the engine gave the call.
     */
    private class Ringing(val viewModel: IncomingCallViewModel, val navigation: List<Destination>, val callHandle: Int)

    private fun ringing(): Ringing {
        val user = ScreenViewModels.signIn()
        /**
         * Both flags are or-ed together, so the call rings in as audio and video.
         */
        val media = CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO
        /**
         * runCatching turns a failed ring into null, so await keeps polling until incomingCall
         * returns a handle.
         */
        val callHandle = ScreenViewModels.await {
            // The far end can call once the user's number is registered with the engine.
            runCatching {
                StandInEngine.get().incomingCall(ScreenViewModels.SEED_NUMBER, "\"Ann Lee\" <sip:${CallScreen.CONTACT_NUMBER}@sip.example>", media)
            }.getOrNull()
        }
        // The app opens the incoming-call screen through a full-screen notification once it has taken the call.
        val notifications = shadowOf(PhoenixApp.getInstance().getSystemService(NotificationManager::class.java))
        /**
         * Only the notification is awaited; the activity it would launch is created by hand below.
         */
        ScreenViewModels.await { notifications.allNotifications.firstOrNull { it.fullScreenIntent != null } }
        val screen = IncomingCallActivity()
        /**
         * The activity is never started; injection only fills its viewModelFactory.
         */
        PhoenixApp.getInstance().androidInjector().inject(screen)
        /**
         * A fresh ViewModelStore gives a new view model that no running screen shares.
         */
        val viewModel = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[IncomingCallViewModel::class.java]
        val navigation = mutableListOf<Destination>()
        /**
         * observeForever needs no lifecycle owner, and getContentIfNotHandled yields each event
         * once, so each destination is added once.
         */
        viewModel.nav.observeForever { event -> event.getContentIfNotHandled()?.let { navigation.add(it) } }
        viewModel.setupIncomingCall(user.id, callHandle, CallDirection.Incoming, CallScreen.CONTACT_NUMBER, "", false)
        return Ringing(viewModel, navigation, callHandle)
    }

    @Test
    fun answeringOpensTheCallScreenWhichConnectsTheCall() {
        val ringing = ringing()

        ringing.viewModel.accept()

        // The destination's callInfo must carry the same handle, so the call screen works on the
        // call the engine rang.
        val callInfo = ScreenViewModels.await { ringing.navigation.filterIsInstance<CallDestination>().firstOrNull() }.callInfo
        assertEquals(ringing.callHandle, callInfo.callHandle)
        assertEquals(CallDirection.Incoming, callInfo.callDirection)
        val call = CallScreen.viewModel()
        val states = ScreenViewModels.record(call.state)
        // The call screen's view model reaches CallConnected only after init with the callInfo
        // that answering produced.
        call.init(callInfo)
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
    }

    @Test
    fun rejectingEndsTheCallAndLeavesTheScreen() {
        val ringing = ringing()
        val actions = ScreenViewModels.record(ringing.viewModel.actions)
        // The TestObserver subscribes before reject, so the later disconnect emission is recorded
        // in values().
        val call = PhoenixApp.getInstance().appComponent.provideCallManager().getCall(ringing.callHandle).test()

        ringing.viewModel.reject()

        val reject = ScreenViewModels.await { actions.filterIsInstance<IncomingCallViewModel.RejectCallAction>().firstOrNull() }
        // The screen hands the action's extras to the reject receiver.
        val intent = Intent("us.dorvobex.core.REJECT_INCOMING_CALL").putExtras(reject.extras)
        // The receiver is called directly with the app context, in place of a broadcast.
        RejectIncomingCallReceiver().onReceive(PhoenixApp.getInstance(), intent)

        ScreenViewModels.await { ringing.navigation.filterIsInstance<ExitDestination>().firstOrNull() }
        assertTrue(actions.any { it is IncomingCallViewModel.ShowNotificationAction })
        // The call ends in the call manager, not just on the screen.
        ScreenViewModels.await { call.values().lastOrNull()?.takeIf { it.callState == CallState.CallDisconnected } }
    }
}

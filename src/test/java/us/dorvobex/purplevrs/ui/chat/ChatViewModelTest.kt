package us.dorvobex.purplevrs.ui.chat

import android.app.NotificationManager
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.call.CallScreen
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.sdk.util.t140.T140Constants

/**
 * The in-call chat: real-time text typed by the far end shows up in ChatViewModel's messages, and
 * what the user types goes out character by character through the chat manager to the far end.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest : WithBackend() {

    @Test
    fun textTypedOnEitherSideReachesTheOther() {
        ScreenViewModels.signIn()
        val app = PhoenixApp.getInstance().appComponent
        val media = CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO or CallType.MEDIA_TEXT
        // runCatching turns a throw from incomingCall into null, which await takes as "not yet",
        // so the incoming call is retried until the engine takes it.
        val handle = ScreenViewModels.await {
            runCatching {
                StandInEngine.get().incomingCall(ScreenViewModels.SEED_NUMBER, "<sip:${CallScreen.CONTACT_NUMBER}@sip.example>", media)
            }.getOrNull()
        }
        // The app has taken the call once it shows the incoming call's full-screen notification.
        val notifications = shadowOf(PhoenixApp.getInstance().getSystemService(NotificationManager::class.java))
        ScreenViewModels.await { notifications.allNotifications.firstOrNull { it.fullScreenIntent != null } }
        // The recorder subscribes before acceptCall, so the change to CallConnected is recorded
        // rather than missed.
        val call = app.provideCallManager().getCall(handle).test()
        app.provideCallManager().acceptCall(handle, media)
        ScreenViewModels.await { call.values().lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        // The call screen starts the chat once the call has a text channel.
        app.provideChatManager().startChat(handle).subscribeOn(Schedulers.io()).blockingAwait()

        val chat = ScreenViewModels.of<ChatViewModel>(ChatFragment()) { (it as ChatFragment).viewModelFactory }
        // States and actions are recorded before init, so nothing the view model publishes on
        // start is lost.
        val states = ScreenViewModels.record(chat.state)
        val actions = ScreenViewModels.record(chat.action)
        chat.init(handle)
        chat.observeMessages()
        chat.observeUnreadMessagesCounter()
        chat.goToFullVewState()

        StandInEngine.get().farEndTypes(handle, "hi")
        val received = ScreenViewModels.await {
            states.lastOrNull()?.messages?.firstOrNull { it.isIncomingMessage && it.message.contains("hi") }
        }
        assertTrue(received.isIncomingMessage)

        // Each character goes out as it is typed; sending ends the line.
        for (typed in "ok") {
            chat.inputChanged(typed.toString())
            // Each character must reach the far end before the next is typed, so a batched send of
            // "ok" would fail here.
            ScreenViewModels.await { StandInEngine.get().textReceivedByFarEnd(handle).takeIf { it.endsWith(typed) } }
        }
        chat.send()

        ScreenViewModels.await { actions.firstOrNull { it == ChatViewModel.ClearInputAction } }
        // An exact match: the far end got each character once and one T140 NEWLINE, with no
        // repeated input.
        assertEquals("ok${T140Constants.NEWLINE}", StandInEngine.get().textReceivedByFarEnd(handle))
        // In the open chat nothing is left unread, so no badge is shown.
        assertEquals(false, states.last().unreadMessagesBadge)
    }
}

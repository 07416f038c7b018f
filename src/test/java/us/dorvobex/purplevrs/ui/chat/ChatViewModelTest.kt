package us.dorvobex.purplevrs.ui.chat

import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine
import us.dorvobex.stubs.backend.BackendServer

/**
 * The in-call chat: real-time text typed by the far end shows up in ChatViewModel's messages, and
 * what the user types goes out character by character through the chat manager to the far end.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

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

    @Test
    fun textTypedOnEitherSideReachesTheOther() {
        SignedInUser.signIn()
        val app = PhoenixApp.getInstance().appComponent
        val media = CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO or CallType.MEDIA_TEXT
        val handle = AppViewModels.await {
            runCatching {
                StandInEngine.get().incomingCall(SignedInUser.NUMBER, "<sip:${SignedInUser.CONTACT_NUMBER}@sip.example>", media)
            }.getOrNull()
        }
        app.provideCallManager().acceptCall(handle, media)
        AppViewModels.await {
            app.provideCallManager().getCall(handle).blockingFirst().takeIf { it.callState == CallState.CallConnected }
        }
        // The call screen starts the chat once the call has a text channel.
        app.provideChatManager().startChat(handle).subscribeOn(Schedulers.io()).blockingAwait()

        val chat = AppViewModels.of<ChatViewModel>(ChatFragment()) { (it as ChatFragment).viewModelFactory }
        val states = AppViewModels.record(chat.state)
        val actions = AppViewModels.record(chat.action)
        chat.init(handle)
        chat.observeMessages()
        chat.observeUnreadMessagesCounter()
        chat.goToFullVewState()

        StandInEngine.get().farEndTypes(handle, "hi")
        val received = AppViewModels.await {
            states.lastOrNull()?.messages?.firstOrNull { it.isIncomingMessage && it.message.contains("hi") }
        }
        assertTrue(received.isIncomingMessage)

        "ok".forEach { chat.inputChanged(it.toString()) }
        chat.send()

        AppViewModels.await { actions.firstOrNull { it == ChatViewModel.ClearInputAction } }
        AppViewModels.await { StandInEngine.get().textReceivedByFarEnd(handle).takeIf { it.startsWith("ok") } }
        // In the open chat nothing is left unread, so no badge is shown.
        assertEquals(false, states.last().unreadMessagesBadge)
    }
}

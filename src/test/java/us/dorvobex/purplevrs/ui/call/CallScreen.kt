package us.dorvobex.purplevrs.ui.call

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.service.StandInEngine

/** What the call tests share: the call screen's view model, the number they call, its argument, a connected call and an answered one. */
object CallScreen {

    /** A number of the seed user's contacts (Ann Lee). */
    const val CONTACT_NUMBER = "5550102001"

    /**
     * The view model comes from the fragment's own viewModelFactory, not from a constructor, so a
     * test gets it as the call screen would.
     */
    fun viewModel(): CallViewModel =
        ScreenViewModels.of(CallFragment()) { (it as CallFragment).viewModelFactory }

    /** The call screen's argument, as the dial pad and the incoming-call screen hand it on. */
    fun callInfo(callHandle: Int, direction: CallDirection, number: String, destinationUserId: Long) =
        CallInfo(callHandle, direction, number).apply { this.destinationUserId = destinationUserId }

    /** An outgoing call from the signed-in seed user, as the call screen shows it. */
    class ConnectedCall(
        val user: UserEntity,
        val viewModel: CallViewModel,
        val states: List<CallViewModel.State>,
        val navigation: List<Any>,
        val callHandle: Int
    )

    /** Signs the seed user in and places a call to [CONTACT_NUMBER] through the call screen, until it connects. */
    fun connectedCall(): ConnectedCall {
        val user = ScreenViewModels.signIn()
        val viewModel = viewModel()
        /**
         * Recording starts before init, so no state sent while the call is being placed is missed.
         */
        val states = ScreenViewModels.record(viewModel.state)
        val navigation = mutableListOf<Any>()
        /**
         * getContentIfNotHandled gives each event's content only once, so every navigation is kept
         * one time.
         */
        viewModel.nav.observeForever { event -> event.getContentIfNotHandled()?.let { navigation.add(it) } }
        /**
         * The handle is not taken from here: the one returned is read from the connected state
         * below.
         */
        viewModel.init(callInfo(-1, CallDirection.Outgoing, CONTACT_NUMBER, user.id))
        /**
         * Only the latest state counts, so a connect that was followed by another state does not
         * end the wait.
         */
        val connected = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        return ConnectedCall(user, viewModel, states, navigation, connected.callHandle)
    }

    class Answered(val activity: FragmentActivity, val handle: Int)

    /** From the start: a call from [from] answered on the incoming-call screen, connected on the call screen. */
    fun answered(from: String = CONTACT_NUMBER): Answered {
        FromTheStart.signedIn()
        /**
         * The incoming call offers audio, video and text together.
         */
        val media = CallType.MEDIA_AUDIO or CallType.MEDIA_VIDEO or CallType.MEDIA_TEXT
        /**
         * The await keeps calling while this yields null; runCatching turns a refused incoming
         * call into null, so the engine is asked again until it gives a handle.
         */
        val handle = ScreenViewModels.await {
            runCatching {
                StandInEngine.get().incomingCall(ScreenViewModels.SEED_NUMBER, "<sip:$from@sip.example>", media)
            }.getOrNull()
        }
        /**
         * Accepting on the incoming-call screen is what brings up the main screen with the call on
         * it.
         */
        FromTheStart.tap(FromTheStart.startedActivity(IncomingCallActivity::class.java), R.id.accept_call_iv)
        val activity = FromTheStart.startedActivity(MainScreenActivity::class.java)
        FromTheStart.awaitScreen(activity, "call_screen")
        FromTheStart.shown<View>(activity, R.id.connectedState)
        return Answered(activity, handle)
    }

    /** [text] is shown with a size inside the window, light on the black call screen. */
    fun assertReadable(activity: FragmentActivity, text: TextView) {
        // Window coordinates of the text's top left corner, compared below with the size of the
        // decor view.
        val at = IntArray(2).also(text::getLocationInWindow)
        val window = activity.window.decorView
        assertTrue("\"${text.text}\" at ${at.toList()} (${text.width}x${text.height}) is not inside the window (${window.width}x${window.height})", text.isShown && text.width > 0 && text.height > 0 &&
            at[0] >= 0 && at[1] >= 0 && at[0] + text.width <= window.width && at[1] + text.height <= window.height)
        // A luminance above 0.5 counts as light against the black background.
        assertTrue("\"${text.text}\" is dark on the black call screen", Color.luminance(text.currentTextColor) > 0.5f)
    }
}

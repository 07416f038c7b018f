package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.ScreenViewModels

/** What the call tests share: the call screen's view model, the number they call, its argument and a connected call. */
object CallScreen {

    /** A number of the seed user's contacts (Ann Lee). */
    const val CONTACT_NUMBER = "5550102001"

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
        val states = ScreenViewModels.record(viewModel.state)
        val navigation = mutableListOf<Any>()
        viewModel.nav.observeForever { event -> event.getContentIfNotHandled()?.let { navigation.add(it) } }
        viewModel.init(callInfo(-1, CallDirection.Outgoing, CONTACT_NUMBER, user.id))
        val connected = ScreenViewModels.await { states.lastOrNull()?.takeIf { it.callState == CallState.CallConnected } }
        return ConnectedCall(user, viewModel, states, navigation, connected.callHandle)
    }
}

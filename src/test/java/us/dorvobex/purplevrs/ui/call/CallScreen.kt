package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallDirection
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.ScreenViewModels

/** What the call tests share: the call screen's view model, the number they call and its argument. */
object CallScreen {

    /** A number of the seed user's contacts (Ann Lee). */
    const val CONTACT_NUMBER = "5550102001"

    fun viewModel(): CallViewModel =
        ScreenViewModels.of(CallFragment()) { (it as CallFragment).viewModelFactory }

    /** The call screen's argument, as the dial pad and the incoming-call screen hand it on. */
    fun callInfo(callHandle: Int, direction: CallDirection, number: String, destinationUserId: Long) =
        CallInfo(callHandle, direction, number).apply { this.destinationUserId = destinationUserId }
}

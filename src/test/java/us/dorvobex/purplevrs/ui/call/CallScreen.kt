package us.dorvobex.purplevrs.ui.call

import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.sdk.service.StandInEngine

/** What the call tests share: the call screen's view model, the number they call, and ending their calls. */
object CallScreen {

    /** A number of the seed user's contacts (Ann Lee). */
    const val CONTACT_NUMBER = "5550102001"

    fun viewModel(): CallViewModel =
        ScreenViewModels.of(CallFragment()) { (it as CallFragment).viewModelFactory }

    /** The far end hangs up every call still open, so none is left in the engine for the next test. */
    fun hangUpCalls() {
        for (handle in 1..16) runCatching { StandInEngine.get()?.farEndHangsUp(handle) }
    }
}

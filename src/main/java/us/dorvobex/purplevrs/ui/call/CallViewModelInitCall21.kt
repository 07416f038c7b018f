package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallType

internal class CallViewModelInitCall21(
    private val localState: CallViewModel.State
) : kotlin.jvm.functions.Function1<Boolean, CallViewModel.State> {
    /**
     * P2P calls turn the second number off; VRS calls turn it on.
     */
    override fun invoke(isP2P: Boolean) = localState.copy(
        callType = if (isP2P) CallType.P2P else CallType.VRS,
        isSendSecondNumberEnable = !isP2P
    )
}

/*
 * Returns the call manager's incoming-call extras when an incoming call is present, otherwise
 * null, so callers must handle null.
 */
package us.dorvobex.purplevrs.usecase.call

import android.os.Bundle

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager

class GetIncomingCallUseCase @Inject constructor(private val callManager: ICallManager) {
    fun execute(): Bundle? =
        if (callManager.isIncomingCallPresent()) {
            callManager.getIncomingCallExtras()
        } else {
            null
        }
}

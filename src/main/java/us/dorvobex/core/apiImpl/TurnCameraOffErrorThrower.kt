package us.dorvobex.core.apiImpl

import us.dorvobex.core.api.ISDKManager

// Replaces any failure with a SIPException.
internal object TurnCameraOffErrorThrower : (Throwable) -> Unit {
    /**
     * The original throwable is discarded, not attached as the cause.
     */
    override fun invoke(e: Throwable) { throw ISDKManager.SIPException("Can't turn Camera Off") }
}

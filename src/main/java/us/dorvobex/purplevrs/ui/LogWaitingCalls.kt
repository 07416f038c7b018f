/*
 * Takes a Disposable and logs a fixed info message about waiting for the call to disconnect.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.disposables.Disposable
import us.dorvobex.core.util.Logger

object LogWaitingCalls : (Disposable) -> Unit
{
    override fun invoke(changes: Disposable)
    {
        Logger.i(
            "PhoenixApp",
            "trackUser wait until call will be disconnected"
        )
    }
}

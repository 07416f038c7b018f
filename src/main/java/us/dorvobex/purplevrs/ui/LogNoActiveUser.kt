/*
 * Handles an error by logging an info message that no active user exists; the error is not
 * rethrown.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.util.Logger

internal object LogNoActiveUser : (Throwable) -> Unit
{
    override fun invoke(e: Throwable)
    {
        Logger.i(
            "PhoenixApp",
            "trackUser there is no \"Active\" user."
        )
    }
}

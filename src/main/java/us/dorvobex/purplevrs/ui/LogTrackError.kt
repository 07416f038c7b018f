/*
 * Logs a tracking failure at error level and passes the Throwable to the logger.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.util.Logger

internal object LogTrackError : (Throwable) -> Unit
{
    override fun invoke(e: Throwable)
    {
        Logger.e("PhoenixApp", "trackUser track user changes error", e)
    }
}

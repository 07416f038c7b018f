/*
 * Logs an error from observing registration events at error level under the PhoenixApp tag, with
 * its throwable.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.util.Logger

internal object PhoenixAppObserveRegistrationErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("PhoenixApp", "observeRegistrationEvents: err", e)
    }
}

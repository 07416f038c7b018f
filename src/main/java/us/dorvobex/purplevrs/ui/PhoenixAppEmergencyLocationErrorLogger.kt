/*
 * Logs a failure of the emergency location request setup at error level under the PhoenixApp tag.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.util.Logger

internal object PhoenixAppEmergencyLocationErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("PhoenixApp", "setupEmergencyLocationRequests() error!", e)
    }
}

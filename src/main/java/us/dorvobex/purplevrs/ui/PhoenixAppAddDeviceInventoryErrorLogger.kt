/*
 * Error handler that logs a failure of the device inventory use case at error level under the
 * PhoenixApp tag, with its throwable.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.util.Logger

internal object PhoenixAppAddDeviceInventoryErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e("PhoenixApp", "AddDeviceInventoryUseCase error", e)
    }
}

/*
 * Logs a Throwable at error level under tag "Call.VM", with the message "appMovedToForeground
 * error".
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object CallViewModelAppMovedToForeground4 : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(wtf: Throwable) {
        Logger.e("Call.VM","appMovedToForeground error", wtf)
    }
}

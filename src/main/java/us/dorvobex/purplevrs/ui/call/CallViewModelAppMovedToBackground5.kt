/*
 * Logs a Throwable at error level under tag "Call.VM", with the message "appMovedToBackground
 * error".
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object CallViewModelAppMovedToBackground5 : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(wtf: Throwable) {
        Logger.e("Call.VM","appMovedToBackground error", wtf)
    }
}

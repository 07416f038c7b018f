/*
 * Logs a throwable raised while removing a tooltip, under the Call.UI tag.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.Logger

internal object TooltipErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.e("Call.UI", "error removing tooltip", t)
    }
}

/*
 * Logs failures of a number-type update under the AddEditContact tag, with an updateNumberType
 * prefix.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.Logger

object UpdateNumberTypeErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit =
            Logger.e("AddEditContact", "updateNumberType: ", error)
}

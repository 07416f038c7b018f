/*
 * Logs failures of a block-status change under the AddEditContact tag, prefixed with changeBlock.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.Logger

object ChangeBlockErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit = Logger.e("AddEditContact", "changeBlock: ", error)
}

/*
 * Object usable as a `(Throwable) -> Unit` callback that logs any throwable it receives as an
 * error under the "AddEditContact" tag.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.Logger

object UpdateStatesErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.e("AddEditContact", "getImageFromStoredHash: ", throwable)
    }
}

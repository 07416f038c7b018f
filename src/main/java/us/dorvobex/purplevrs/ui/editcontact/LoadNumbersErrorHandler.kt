package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.Logger

/**
 * Logs failures from the combined numbers and blocked numbers stream.
 */
object LoadNumbersErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Logger.e("AddEditContact", "combineLatest numbers + blocked numbers error: ", error)
}

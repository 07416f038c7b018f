package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.Logger

/**
 * Logs errors from the photo option stream and swallows them.
 */
object PhotoOptionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit = Logger.e("AddEditContact", "onPhotoOptionSelected: ", error)
}

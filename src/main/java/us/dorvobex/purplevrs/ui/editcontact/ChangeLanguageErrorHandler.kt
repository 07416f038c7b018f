/*
 * Accepts errors from the language change and discards them without logging.
 */
package us.dorvobex.purplevrs.ui.editcontact

object ChangeLanguageErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}

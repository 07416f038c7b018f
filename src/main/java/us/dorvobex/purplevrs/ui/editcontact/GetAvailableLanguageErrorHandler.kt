/*
 * Ignores errors from fetching the available languages and returns Unit.
 */
package us.dorvobex.purplevrs.ui.editcontact

object GetAvailableLanguageErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit = Unit
}

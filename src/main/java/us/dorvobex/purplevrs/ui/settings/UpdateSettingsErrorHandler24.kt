/*
 * Error callback that prints the throwable's stack trace to standard error and returns Unit.
 */
package us.dorvobex.purplevrs.ui.settings

object UpdateSettingsErrorHandler24 : (Throwable) -> Unit {
    override fun invoke(err: Throwable) = err.printStackTrace()
}

/*
 * Error callback that prints the given throwable's stack trace to standard error.
 */
package us.dorvobex.purplevrs.ui.settings

object ThemeSettingClickErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = e.printStackTrace()
}

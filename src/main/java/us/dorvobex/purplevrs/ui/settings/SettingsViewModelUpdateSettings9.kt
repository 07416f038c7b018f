/*
 * Error callback that prints the received throwable's stack trace and returns.
 */
package us.dorvobex.purplevrs.ui.settings

internal object SettingsViewModelUpdateSettings9 : (Throwable) -> Unit {
    override fun invoke(obj: Throwable) {
        obj.printStackTrace()
    }
}

/*
 * Error handler that writes the throwable's stack trace to standard error.
 */
package us.dorvobex.purplevrs.ui.settings

internal object SettingsViewModelUpdateVcoSetting2 : (Throwable) -> Unit {
    override fun invoke(obj: Throwable) {
        obj.printStackTrace()
    }
}

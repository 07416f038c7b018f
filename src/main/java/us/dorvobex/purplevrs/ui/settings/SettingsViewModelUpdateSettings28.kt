/*
 * Error callback that ignores every throwable it receives, logging nothing.
 */
package us.dorvobex.purplevrs.ui.settings

internal object SettingsViewModelUpdateSettings28 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}

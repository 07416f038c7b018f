/*
 * Records a theme choice through the view model's analyticsLogger: one "SwitchTheme" event, then a
 * user property.
 */
package us.dorvobex.purplevrs.ui.settings

import android.os.Bundle

class ThemeSelectedAnalyticsLogger(
        private val selectedThemeName: String,
        private val model: SettingsViewModel
): (String) -> Unit {
    override fun invoke(theme: String)
            = with (model) {
                // The bundle carries selectedThemeName under "value", and the same name then
                // becomes the "preferred_theme" user property.
                Bundle().apply{ putString("value", selectedThemeName) }
                        .let { analyticsLogger.logEvent("SwitchTheme", it) }
                analyticsLogger.setUserProperty("preferred_theme", selectedThemeName)
            }
}

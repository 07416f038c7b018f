/*
 * Predicate that is true only when the given theme name differs from selectedThemeName, so "dark"
 * against "dark" gives false.
 */
package us.dorvobex.purplevrs.ui.settings

class ThemeNameMismatchFilter(
        private val selectedThemeName: String
): (String) -> Boolean {
    override fun invoke(currentTheme: String) = currentTheme != selectedThemeName
}

/*
 * Returns the array's first element, which may be null; an empty array throws.
 */
package us.dorvobex.purplevrs.ui.settings

internal object SettingsViewModelUpdateSettings49_1 : (Array<Int?>) -> Int? {
    override fun invoke(it: Array<Int?>) = it[0]

}

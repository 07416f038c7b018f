/*
 * Selector that returns a settings entity's announceVRS flag, which may be null.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.database.entity.UserSettingsEntity

internal object SettingsViewModelUpdateSettings4 : (UserSettingsEntity) -> Boolean?{
    override fun invoke(it: UserSettingsEntity) = it.announceVRS
}

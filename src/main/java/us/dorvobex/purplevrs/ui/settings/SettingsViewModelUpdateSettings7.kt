/*
 * Selector that returns a settings entity's vcoType value, which may be null.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.database.entity.UserSettingsEntity

internal object SettingsViewModelUpdateSettings7 : (UserSettingsEntity) -> Int?{
    override fun invoke(it: UserSettingsEntity) = it.vcoType
}

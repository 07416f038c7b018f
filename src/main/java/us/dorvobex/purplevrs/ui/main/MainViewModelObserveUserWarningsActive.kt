/*
 * Reports whether any user in the list is active; an empty list gives false.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

internal object MainViewModelObserveUserWarningsActive : (List<UserEntity>) -> Boolean {
    override fun invoke(it: List<UserEntity>): Boolean {
        return it.any { it.isActive }
    }
}

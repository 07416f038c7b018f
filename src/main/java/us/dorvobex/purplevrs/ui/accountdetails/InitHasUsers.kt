/*
 * Predicate that is true when the user list holds at least one entity.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.database.entity.UserEntity

internal object InitHasUsers : (List<UserEntity>) -> Boolean {
    override fun invoke(it: List<UserEntity>) = it.isNotEmpty()
}

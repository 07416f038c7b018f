/*
 * Returns the list's first user; an empty list throws IndexOutOfBoundsException.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.database.entity.UserEntity

internal object InitFirstUser : (List<UserEntity>) -> UserEntity {
    override fun invoke(it: List<UserEntity>) = it.get(0)
}

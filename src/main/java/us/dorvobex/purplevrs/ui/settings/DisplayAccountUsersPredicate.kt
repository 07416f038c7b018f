/*
 * True only for a list holding exactly one user; empty or longer lists fail.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.database.entity.UserEntity

object DisplayAccountUsersPredicate : (List<UserEntity>) -> Boolean {
    override fun invoke(users: List<UserEntity>) = users.size == 1
}

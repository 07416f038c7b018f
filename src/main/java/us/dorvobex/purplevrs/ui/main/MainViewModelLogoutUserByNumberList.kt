/*
 * Returns the user list unchanged, typed as an Iterable so the users can be flattened one by one.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

internal object MainViewModelLogoutUserByNumberList : (List<UserEntity>) -> Iterable<UserEntity> {
    override fun invoke(list: List<UserEntity>): Iterable<UserEntity> {
        return list
    }
}

package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

//Do not count deleted user as well as user without guid as active.
object ActiveUsersFilter : (List<UserEntity>) -> List<UserEntity>
{
    /**
     * Both a null and an empty guid count as missing.
     */
    override fun invoke(users: List<UserEntity>) =
        users.filter { !it.isDeleted && !it.guid.isNullOrEmpty() }
}

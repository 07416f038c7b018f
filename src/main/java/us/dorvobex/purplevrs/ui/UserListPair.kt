/*
 * Turns a list of user lists into a pair of its first two entries; fewer than two throws
 * IndexOutOfBoundsException.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal object UserListPair : (List<List<UserEntity>>) -> Pair<List<UserEntity>, List<UserEntity>>
{
    override fun invoke(userListList: List<List<UserEntity>>) =
        Pair(userListList[0], userListList[1])
}

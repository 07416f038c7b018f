/*
 * Pairs a freshly loaded user list with the captured result list, results first and users second.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity

internal class SelectedUsersWithResults(
    private val results: List<Result<UserEntity>>
) : (List<UserEntity>) -> Pair<List<Result<UserEntity>>, List<UserEntity>>
{
    override fun invoke(users: List<UserEntity>) =
        Pair(results, users)
}

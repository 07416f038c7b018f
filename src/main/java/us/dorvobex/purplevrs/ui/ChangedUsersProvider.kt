/*
 * Ignores the active calls it receives and always returns the changed user pairs captured at
 * construction.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.Call

internal class ChangedUsersProvider(
    private val changedUsers: List<Pair<UserEntity, UserEntity>>
) : (List<Call>) -> List<Pair<UserEntity, UserEntity>>
{
    override fun invoke(activeCalls: List<Call>): List<Pair<UserEntity, UserEntity>> = changedUsers
}

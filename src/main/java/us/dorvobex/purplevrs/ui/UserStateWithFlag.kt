/*
 * Ignores the given user and returns the captured app state paired with a true flag.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.common.AppStateHolder

internal class UserStateWithFlag(private val appState: AppStateHolder.State) :
    (UserEntity) -> Pair<Boolean, AppStateHolder.State>
{
    override fun invoke(user: UserEntity) = Pair(true, appState)
}

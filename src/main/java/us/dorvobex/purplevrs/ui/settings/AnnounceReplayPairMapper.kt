/*
 * Pairs each user with the checked flag fixed when this mapper was created.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.database.entity.UserEntity

class AnnounceReplayPairMapper(private val isChecked: Boolean) : (UserEntity) -> Pair<UserEntity, Boolean> {

    override fun invoke(user: UserEntity) = user to isChecked
}

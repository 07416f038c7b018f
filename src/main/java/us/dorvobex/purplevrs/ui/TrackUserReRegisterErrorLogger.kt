/*
 * Error callback that logs the new user's server id as due for removal after a failed SIP
 * re-registration; the throwable itself is not logged.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger

internal class TrackUserReRegisterErrorLogger(
    private val newUser: UserEntity
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.i("PhoenixApp", "trackUser SIP re-registration error user serverId: ${newUser.serverId} will be removed.")
    }
}

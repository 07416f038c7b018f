/*
 * Success callback that logs the new user's server id and first ten-digit number after SIP
 * re-registration; the emitted result is not used.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger

internal class TrackUserReRegisteredLogger(
    private val newUser: UserEntity
) : (Result<UserEntity>) -> Unit {
    override fun invoke(result: Result<UserEntity>) {
        // A missing number is logged as empty text rather than as null.
        val number = newUser.tenDigitNumbers.getOrNull(0)?.number ?: ""
        Logger.i("PhoenixApp", "trackUser SIP re-registered successfully serverId: ${newUser.serverId} number: $number")
    }
}

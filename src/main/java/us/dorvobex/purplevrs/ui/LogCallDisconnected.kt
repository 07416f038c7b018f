/*
 * Writes a fixed info message under the PhoenixApp tag when given changed user pairs; the message
 * names no users.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger

object LogCallDisconnected : (List<Pair<UserEntity, UserEntity>>) -> Unit
{
    override fun invoke(changes: List<Pair<UserEntity, UserEntity>>)
    {
        Logger.i(
            "PhoenixApp",
            "trackUser call disconnected"
        )
    }
}

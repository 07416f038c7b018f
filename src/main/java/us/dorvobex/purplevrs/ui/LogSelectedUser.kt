/*
 * Logs at info level whether a user selection Result succeeded, printing only true or false and
 * neither the user nor the error.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger

internal object LogSelectedUser : (Result<UserEntity>) -> Unit
{
    override fun invoke(result: Result<UserEntity>)
    {
        Logger.i(
            "PhoenixApp",
            "trackUser user selected: ${result.isSuccess}"
        )
    }
}

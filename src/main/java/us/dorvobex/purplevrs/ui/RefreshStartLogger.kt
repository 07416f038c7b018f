/*
 * Subscription callback that logs the old user's server id and username when a SIP registration
 * refresh begins; the disposable is not used.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.disposables.Disposable
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger

internal class RefreshStartLogger(
    private val oldUser: UserEntity
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Logger.i("PhoenixApp", "trackUser start refreshing SIP reg for user: serverId: ${oldUser.serverId} username: ${oldUser.username}")
    }
}

/*
 * Pairs each stored user it receives with the one network user captured at construction, using
 * Android's Pair as the result.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.util.Pair

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.VRSUser

internal class LoginAccountPairWithUser(private val vrsUser: VRSUser) :
    (UserEntity) -> Pair<UserEntity, VRSUser> {
    override fun invoke(user: UserEntity): Pair<UserEntity, VRSUser> {
        return Pair(user, vrsUser)
    }
}

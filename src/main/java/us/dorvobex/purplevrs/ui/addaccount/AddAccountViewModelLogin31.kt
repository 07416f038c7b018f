/*
 * Turns the stored user list into a Single that fails with a localized LoginException if any entry
 * shares the given user's serverId, and otherwise emits that user.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.exceptions.LoginException

/**
 * Checking in databases if the user is already added
 */
internal class AddAccountViewModelLogin31(
  private val viewModel: AddAccountViewModel,
  private val vrsUser: VRSUser
) : Lambda<SingleSource<out VRSUser>>(1), (List<UserEntity>) -> SingleSource<out VRSUser> {

  override fun invoke(userList: List<UserEntity>): SingleSource<out VRSUser> {
    // Only serverId is compared, so an empty list never matches and the user passes straight
    // through.
    return if (userList.any { it.serverId == vrsUser.serverId }) {
      Single.error(
        LoginException(
          viewModel.resources.getString(
            R.string.add_account_already_exist
          )
        )
      )
    } else {
      Single.just(vrsUser)
    }
  }
}

/*
 * Chain step that turns a stored account inactive, writes that change through the repository, and
 * then passes the newly logged-in VRSUser on.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelDeactivateStoredUser(
  private val viewModel: AddAccountViewModel,
  private val vrsUser: VRSUser
) : Lambda<SingleSource<out VRSUser>>(1), (UserEntity) -> SingleSource<out VRSUser> {
  /**
   * Marks the stored account inactive before the new one is saved.
   */
  override fun invoke(user: UserEntity): SingleSource<out VRSUser> {
    // The flag is set on the passed entity itself, so the caller's object changes too.
    user.isActive = false
    // Emits the new user once the update completes.
    return viewModel.userRepository.updateUser(user).toSingleDefault(vrsUser)
  }
}

/*
 * Chain step that runs right after the user row is inserted. It stamps the new local id on the
 * UserEntity and shares that entity and the mapped platform name through caller-owned one-element
 * arrays. It then inserts the user settings and re-emits the id.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelStoreUserSettings(
  private val user: UserEntity,
  private val userEntity: Array<UserEntity?>,
  private val vrsUser: VRSUser,
  private val platformName: Array<String?>,
  private val viewModel: AddAccountViewModel
) : Lambda<SingleSource<out Long>>(1), (Long) -> SingleSource<out Long> {
  /**
   * The user and platform name are written into one-element arrays so later steps of the chain can
   * read them.
   */
  override fun invoke(userLocalId: Long): SingleSource<out Long> {
    // The id is set before the entity is shared, so any reader of userEntity[0] sees the id the
    // insert produced.
    user.id = userLocalId
    userEntity[0] = user

    // Inside this block, platformName is the mapped settings' own field; the array has to be
    // qualified explicitly.
    return with(UserSettingsEntityMapper(userLocalId).map(vrsUser)) {
      this@AddAccountViewModelStoreUserSettings.platformName[0] = platformName
      // Re-emits the local id so the following steps can key their rows to it.
      viewModel.userRepository.addUserSettings(this)
        .map { userLocalId }
    }
  }
}

/*
 * Chain step that maps the user's prison info to an entity tied to the local user id, inserts it,
 * and re-emits the id, discarding the insert result. In the login chain it follows the E911 step
 * and precedes the V2V destinations.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.mapper.PrisonInfoEntityMapper
import us.dorvobex.core.network.model.PrisonInfo
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelStorePrisonInfo(
  private val vrsUser: VRSUser,
  private val viewModel: AddAccountViewModel
) : Lambda<SingleSource<out Long>>(1), (Long) -> SingleSource<out Long> {
  /**
   * A missing prison info is stored as a default PrisonInfo, so a row is always written.
   */
  override fun invoke(userLocalId: Long): SingleSource<out Long> {
    // Maps the insert result back to the local id for the next step.
    return viewModel.userRepository.addPrisonInfo(
      PrisonInfoEntityMapper(userLocalId).map(
        vrsUser.prisonInfo ?: PrisonInfo()
      )
    ).map { userLocalId }
  }
}

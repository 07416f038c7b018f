/*
 * Chain step that maps the user's V2V destinations to entities under the local user id, inserts
 * them, and re-emits the id. In the login chain it is the last step before the IM addresses are
 * stored.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.mapper.V2VDestinationEntityMapper
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelStoreV2VDestinations(
  private val vrsUser: VRSUser,
  private val viewModel: AddAccountViewModel
) : Lambda<SingleSource<out Long>>(1), (Long) -> SingleSource<out Long> {
  /**
   * Null V2V destinations become an empty list before they are mapped and stored.
   */
  override fun invoke(userLocalId: Long): SingleSource<out Long> {
    // Maps the insert result back to the local id for the next step.
    return viewModel.userRepository.addV2VDestination(
      V2VDestinationEntityMapper(userLocalId)
        .map(vrsUser.v2vDestinations ?: arrayListOf()).toMutableList()
    ).map { userLocalId }
  }
}

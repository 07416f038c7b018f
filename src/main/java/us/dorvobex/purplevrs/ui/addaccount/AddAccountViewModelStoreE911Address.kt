/*
 * Chain step that maps the user's E911 address to an entity tied to the local user id, inserts it,
 * and re-emits the id, discarding the insert result. In the login chain it runs after the
 * ten-digit numbers and before prison info.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelStoreE911Address(
  private val vrsUser: VRSUser,
  private val viewModel: AddAccountViewModel
) : Lambda<SingleSource<out Long>>(1), (Long) -> SingleSource<out Long> {
  /**
   * A missing E911 address is stored as a default E911Address, so a row is always written.
   */
  override fun invoke(userLocalId: Long): SingleSource<out Long> {
    // Maps the insert result back to the local id for the next step.
    return viewModel.userRepository.addE911Address(
      E911AddressEntityMapper(userLocalId).map(
        vrsUser.e911Address ?: E911Address()
      )
    ).map { userLocalId }
  }
}

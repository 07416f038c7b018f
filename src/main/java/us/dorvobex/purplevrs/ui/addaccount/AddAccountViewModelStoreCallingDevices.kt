/*
 * Chain step that maps the VRSUser's calling devices to entities keyed by the local user id,
 * inserts them, and re-emits that id so the next step can key its own rows to it. The insert's own
 * result is dropped.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.mapper.CallingDeviceEntityMapper
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelStoreCallingDevices(
  private val vrsUser: VRSUser,
  private val viewModel: AddAccountViewModel
) : Lambda<SingleSource<out Long>>(1), (Long) -> SingleSource<out Long> {
  /**
   * Null calling devices are stored as an empty list, never skipped.
   */
  override fun invoke(userLocalId: Long): SingleSource<out Long> {
    // Maps the settings result back to the local id for the next insert.
    return viewModel.userRepository.addCallingDevices(
      CallingDeviceEntityMapper(userLocalId)
        .map(vrsUser.callingDevices ?: arrayListOf()).toMutableList()
    ).map { userLocalId }
  }
}

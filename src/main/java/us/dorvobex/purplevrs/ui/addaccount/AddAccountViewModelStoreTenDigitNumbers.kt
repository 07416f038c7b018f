/*
 * Chain step that stores the user's ten-digit numbers under the local user id and re-emits the id.
 * It also copies the first number into a caller-owned one-element array.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelStoreTenDigitNumbers(
  private val vrsUser: VRSUser,
  private val tenDigitNumber: Array<String?>,
  private val viewModel: AddAccountViewModel
) : Lambda<SingleSource<out Long>>(1), (Long) -> SingleSource<out Long> {
  /**
   * Null numbers map to an empty list, and the first mapped number is stored for later use.
   */
  override fun invoke(userLocalId: Long): SingleSource<out Long> {
    // The array is filled while the argument is built, before the insert is requested, so it holds
    // the number even if the insert then fails.
    return viewModel.userRepository.addTenDigitNumber(
      TenDigitNumberEntityMapper(userLocalId)
        .map(vrsUser.tenDigitNumbers ?: arrayListOf()).toMutableList()
        .also {
          // Expects at least one number; index zero must exist.
          tenDigitNumber[0] = it[0].number
        }
    ).map { userLocalId }
  }
}

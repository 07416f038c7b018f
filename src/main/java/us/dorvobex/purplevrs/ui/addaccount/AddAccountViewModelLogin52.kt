/*
 * Pairs the captured VRSUser with the boolean it receives, so that user and flag travel together
 * downstream as one value.
 */
package us.dorvobex.purplevrs.ui.addaccount

import kotlin.jvm.internal.Lambda
import us.dorvobex.core.network.model.VRSUser

internal class AddAccountViewModelLogin52(
  private val vrsUser: VRSUser
) : Lambda<Pair<VRSUser, Boolean>>(1), (Boolean) -> Pair<VRSUser, Boolean> {
  override fun invoke(needToRememberAccount: Boolean): Pair<VRSUser, Boolean> {
    return Pair(vrsUser, needToRememberAccount)
  }
}

/*
 * Rejects a network user whose tenDigitNumbers is null or empty by throwing
 * NoValidNumbersException; otherwise it returns with no effect.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.purplevrs.usecase.user.LoginUseCase

internal object LoginAccountValidator : (VRSUser) -> Unit {
    override fun invoke(vrsUser: VRSUser) {
        if (vrsUser.tenDigitNumbers.isNullOrEmpty()) {
            throw LoginUseCase.NoValidNumbersException()
        }
    }
}

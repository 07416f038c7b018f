/*
 * Function object that ignores its Boolean argument and always returns the avatar option it holds.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.AvatarOption

internal class AvatarOptionConstant(private val option: AvatarOption) :
    (Boolean) -> AvatarOption {
    override fun invoke(it: Boolean) = option
}

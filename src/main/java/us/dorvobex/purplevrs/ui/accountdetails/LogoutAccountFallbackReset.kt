/*
 * Emits false in both cases; the fallback URL reset runs only when no user was selected, and false
 * then follows its completion.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.Single
import io.reactivex.SingleSource

internal class LogoutAccountFallbackReset(private val model: AccountDetailsViewModel) :
    (Boolean) -> SingleSource<out Boolean> {
    override fun invoke(userWasSelected: Boolean): SingleSource<out Boolean> {
        return if (userWasSelected) {
            Single.just(false)
        } else {
            model.resetFallbackUrlStateUseCase.execute()
                .toSingleDefault(false)
        }
    }
}

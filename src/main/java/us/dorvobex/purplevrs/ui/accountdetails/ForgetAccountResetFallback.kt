/*
 * Ignores whether a user was selected, runs the fallback URL reset use case, and emits true once
 * that completes.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.SingleSource

internal class ForgetAccountResetFallback(private val model: AccountDetailsViewModel) :
    (Boolean) -> SingleSource<out Boolean> {
    override fun invoke(userWasSelected: Boolean): SingleSource<out Boolean> {
        return model.resetFallbackUrlStateUseCase.execute().toSingleDefault(true)
    }
}

/*
 * Error fallback for a Single of Long that recovers only from IllegalStateException.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.Single
import io.reactivex.SingleSource

internal class AddAccountViewModelLogin74(private val userLocalId: Long) :
    (Throwable) -> SingleSource<out Long> {
    override fun invoke(error: Throwable): SingleSource<out Long> {
        // An IllegalStateException still yields the local user id
        return if (error is IllegalStateException) {
            // Example: with userLocalId 42, an IllegalStateException yields 42, while any other
            // error, such as an IOException, is re-emitted unchanged through Single.error.
            Single.just(userLocalId)
        } else Single.error(error)
    }
}

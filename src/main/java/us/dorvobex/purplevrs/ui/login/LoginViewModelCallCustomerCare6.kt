/*
 * Completion callback that takes a call result and an error, either possibly null, and ignores
 * both.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.test.EspressoIdlingResource

internal object LoginViewModelCallCustomerCare6 : Lambda<Unit>(2),
    Function2<CallInfo?, Throwable?, Unit> {
    override fun invoke(info: CallInfo?, e: Throwable?) {
        // Drops the idling-resource count on success and on failure alike, since neither argument
        // is checked.
        EspressoIdlingResource.decrement()
    }
}

/*
 * Error callback that takes a nullable Throwable and returns without acting on it.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LoginViewModelCallCustomerCare8 : Lambda<Unit>(1),
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        //do nothing
    }
}

/*
 * Error callback that accepts a nullable Throwable and returns without handling it.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LoginViewModelOpenForgotPassLink2 : Lambda<Unit>(1),
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        //do nothing
    }
}

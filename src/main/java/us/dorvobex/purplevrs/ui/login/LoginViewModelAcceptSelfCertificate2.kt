/*
 * Shared error callback that accepts any Throwable, including null, and ignores it without
 * rethrowing.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LoginViewModelAcceptSelfCertificate2 : Lambda<Unit>(1),
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        //do nothing
    }
}

/*
 * Error callback that receives a nullable Throwable and takes no action on it.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LoginViewModelInit2 : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        //do nothing
    }
}

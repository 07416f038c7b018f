/*
 * Negates a Boolean: true becomes false and false becomes true.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LoginViewModelSignIn7 : Lambda<Boolean>(1), Function1<Boolean, Boolean> {
    override fun invoke(value: Boolean): Boolean {
        return !value
    }
}

/*
 * Predicate over a list of user entities that passes only when the list holds at least one user.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.core.database.entity.UserEntity

internal object LoginViewModelInit3 : Lambda<Boolean>(1), Function1<List<UserEntity>, Boolean> {
    override fun invoke(it: List<UserEntity>): Boolean {
        return !it.isEmpty()
    }
}

/*
 * Pairs each incoming Environment with the user captured at construction.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.Environment

internal class LoginViewModelSignIn162(private val user: UserEntity?) : Lambda<Pair<Environment, UserEntity>>(1),
    Function1<Environment, Pair<Environment, UserEntity>> {
    override fun invoke(environment: Environment): Pair<Environment, UserEntity> {
        // user!! throws NullPointerException when the captured user is null, so the pair's second
        // value is never null.
        return Pair(environment, user!!)
    }
}

/*
 * Turns an array of users into the completable that signs them all out, spreading the array as
 * varargs into the app's sign-out use case.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.CompletableSource
import us.dorvobex.core.database.entity.UserEntity

internal class SignOutUsers(
    private val app: PhoenixApp
) : (Array<UserEntity>) -> CompletableSource {
    override fun invoke(
        usersToSignOut: Array<UserEntity>
    ) = app.signOutUseCase.execute(*usersToSignOut)
}

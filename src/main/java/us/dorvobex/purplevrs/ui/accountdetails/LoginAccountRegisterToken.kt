/*
 * For a received push token, runs the registration use case for the one user held here, wrapped in
 * a new single-element list.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.CompletableSource

import kotlin.collections.mutableListOf

import us.dorvobex.core.database.entity.UserEntity

internal class LoginAccountRegisterToken(
    private val model: AccountDetailsViewModel,
    private val user: UserEntity
) :
    (String) -> CompletableSource {
    override fun invoke(token: String): CompletableSource {
        return model.registrationPushNotificationTokenUseCase.execute(mutableListOf(user), token)
    }
}

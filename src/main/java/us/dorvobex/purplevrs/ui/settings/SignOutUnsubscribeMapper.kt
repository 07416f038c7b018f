/*
 * Maps a user to a Single that unsubscribes push notifications for the user's guid and then emits
 * the same user.
 */
package us.dorvobex.purplevrs.ui.settings

import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase

class SignOutUnsubscribeMapper(private val model: SettingsViewModel) : (UserEntity) -> SingleSource<out UserEntity> {

    override operator fun invoke(user: UserEntity) = model.unsubscribePushNotificationsUseCase
            .execute(UnsubscribePushNotificationsUseCase.Params(user.guid ?: ""))
            .onErrorComplete()
            .toSingleDefault(user)
}

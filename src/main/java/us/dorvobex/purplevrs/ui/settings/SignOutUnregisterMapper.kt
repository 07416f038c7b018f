/*
 * Maps a user to a Single that unregisters the user's first ten-digit number and then emits that
 * same user.
 */
package us.dorvobex.purplevrs.ui.settings

import io.reactivex.Completable
import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity

class SignOutUnregisterMapper(private val model: SettingsViewModel) : (UserEntity) -> SingleSource<out UserEntity> {

    override operator fun invoke(user: UserEntity) = Completable.defer {
        Completable.fromAction {
            // An empty number list or a null number throws here, and onErrorComplete still lets
            // the user through.
            val num = user.tenDigitNumbers[0].number
            model.sipRegistrationManager.performUnregistering(num!!)
        }
    }
            .onErrorComplete()
            .toSingleDefault(user)
}

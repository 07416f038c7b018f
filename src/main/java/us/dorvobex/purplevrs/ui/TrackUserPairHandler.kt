/*
 * Re-registers SIP for an old/new user pair: the old user's first ten-digit number is unregistered
 * and, after a one-second delay, the new user's first number is registered, both on the io
 * scheduler. A clean run emits a success holding the new user. Any error in either step is logged
 * and replaced by a failure carrying a WrongCredentialsException for the old user, which then
 * triggers a push-notification unsubscribe. The start and finish of each subscription are logged.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase

internal class TrackUserPairHandler(private val app: PhoenixApp) :
        (Pair<UserEntity, UserEntity>) -> SingleSource<out Result<UserEntity>> {
    override fun invoke(pair: Pair<UserEntity, UserEntity>): SingleSource<out Result<UserEntity>> {
        val oldUser = pair.first
        val newUser = pair.second
        // When the old user has no first number, unregistering is skipped but the step still
        // completes, so registration of the new user still follows the delay.
        val unregisterSIP = Completable.fromAction {
            Logger.i("PhoenixApp", "trackUser unregister SIP serverId: ${oldUser.serverId} ${oldUser.tenDigitNumbers.getOrNull(0)?.number ?: ""}")
            val number = oldUser.tenDigitNumbers.getOrNull(0)?.number
            if (number != null) {
                app.sipRegistrationManager.performUnregistering(number)
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .doOnComplete {
                    Logger.i("PhoenixApp", "trackUser register SIP serverId: ${newUser.serverId} number: ${newUser.tenDigitNumbers.getOrNull(0)?.number ?: ""}")
                }

        // Registration needs a non-empty first number; a missing or empty one becomes a
        // NoValidNumbersException error that takes the same failure path as a rejected
        // registration. Nullable SIP fields default to empty strings and the proxy flag to false,
        // and the display name is first plus last name trimmed, so a user with only a first name
        // gets no trailing space.
        val spinTheWheelOfAlmostFortune = newUser.tenDigitNumbers.getOrNull(0)?.number?.takeIf { it.isNotEmpty() }?.let {
            app.performSIPRegistrationUseCase.execute(
                    PerformSIPRegistrationUseCase.Params(
                            it, newUser.sipDomain
                            ?: "", "${newUser.firstName.orEmpty()} ${newUser.lastName.orEmpty()}".trim(),
                            newUser.sipUsername
                            ?: "", newUser.sipPassword
                            ?: "", newUser.userSettings?.isEncryptedProxy
                            ?: false, newUser.userSettings?.encryptedProxy
                            ?: ""
                    )).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        } ?: Completable.error(LoginUseCase.NoValidNumbersException())

        // andThen starts registration only after unregistering and the delay complete; doOnError
        // comes before onErrorReturn so errors are logged before being replaced, and flatMap then
        // sees every outcome as a Result.
        return unregisterSIP.andThen(spinTheWheelOfAlmostFortune)
                .toSingleDefault(Result.success(newUser))
                .doOnSuccess(TrackUserReRegisteredLogger(newUser))
                .doOnError(TrackUserReRegisterErrorLogger(newUser))
                .onErrorReturn {
                    // Every error, including NoValidNumbersException, is reported as wrong
                    // credentials for the old user, the form the wrong-credentials extractor picks
                    // up.
                    Result.failure(LoginUseCase.WrongCredentialsException(oldUser))
                }.flatMap(UnsubscribePushNotificationsOnFailure(app, oldUser, newUser))
                .doOnSubscribe(RefreshStartLogger(oldUser))
                .doFinally {
                    // doFinally runs on success, error or disposal, so this line is logged even
                    // when the chain is cancelled.
                    Logger.i("PhoenixApp", "trackUser finish refreshing SIP reg for user: serverId: ${oldUser.serverId} username: ${oldUser.username}")
                }
    }
}

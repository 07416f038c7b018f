/*
 * Follow-up step for a re-registration result: a failure triggers unsubscribing the old user's
 * push notifications on the io scheduler, while a success passes straight through. Either way the
 * same result is emitted, so the caller's outcome is unchanged.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase

internal class UnsubscribePushNotificationsOnFailure(
        private val app: PhoenixApp,
        private val oldUser: UserEntity,
        private val newUser: UserEntity
) : (Result<UserEntity>) -> SingleSource<out Result<UserEntity>> {
    override fun invoke(result: Result<UserEntity>): SingleSource<out Result<UserEntity>> =
            if (result.isFailure)
                /**
                 * A null guid is sent as an empty string. onErrorComplete swallows unsubscribe
                 * errors so the failure result still reaches the caller, and the completion log
                 * line is written only when the unsubscribe itself succeeds.
                 */
                app.unsubscribePushNotificationsUseCase.execute(
                        UnsubscribePushNotificationsUseCase.Params(oldUser.guid ?: ""))
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .doOnComplete {
                            Logger.i("PhoenixApp", "trackUser unsubscribe notifications for  user serverId: ${newUser.serverId}")
                        }
                        .onErrorComplete()
                        .toSingleDefault(result)
            else
                Single.just(result)
}

/*
 * Fetches the push notification token and registers it for the one given user, using the io
 * scheduler for both subscription and observation.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.database.entity.UserEntity

internal class AddAccountViewModelLogin71(private val viewModel: AddAccountViewModel) :
    (UserEntity) -> Unit {
    override fun invoke(user: UserEntity) {
        // Both subscribe callbacks are empty, so neither a completed registration nor a failure
        // reaches the caller.
        viewModel.getPushNotificationTokenUseCase.execute()
            .flatMapCompletable { pnToken ->
                viewModel.registrationPushNotificationTokenUseCase.execute(users = mutableListOf(user), token = pnToken)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})
    }
}

/*
 * Registers one push token with the notification API for each stored user, then saves that token
 * in settings. Each user's guid and the token are turned into a JSON request and sent as a
 * separate call. The results are gathered into a list, so the token is written only after every
 * call has completed.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.NotificationRequest
import us.dorvobex.core.util.Logger

class RegistrationPushNotificationTokenUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val settingsRepository: ISettingsRepository,
    private val gson: Gson
) {

    fun execute(users: List<UserEntity>?, token: String): Completable {
        // With a null or empty list, no request is sent and the token is not stored; the
        // Completable just completes.
        return if (users.isNullOrEmpty()) {
            Logger.i(LOG_TAG, "RegistrationPushNotificationTokenUseCase users list null or empty")
            Completable.complete()
        } else {
            Observable.fromIterable(users)
                .map {
                    // The request carries only the user's guid, the token and a fixed client type
                    // string, serialized by the injected Gson.
                    gson.toJson(NotificationRequest(it.guid, token, "P3AndroidFCM"))
                }
                .doOnNext {
                    Logger.i(LOG_TAG, "RegistrationPushNotificationTokenUseCase request: $it")
                }
                .observeOn(Schedulers.io())
                .flatMapSingle { request ->
                    networkManager.notificationApi.subscribeNotifications(request)
                }
                .observeOn(Schedulers.io())
                .doOnNext {
                    Logger.i(LOG_TAG, "RegistrationPushNotificationTokenUseCase registration success!!!")
                }
                .doOnError { throwable ->
                    Logger.e(
                        LOG_TAG,
                        "RegistrationPushNotificationTokenUseCase registration failed!!!",
                        throwable
                    )
                }
                .toList()
                .flatMapCompletable {
                    settingsRepository.setPushNotificationToken(token)
                }
                .observeOn(Schedulers.io())
        }
    }

    companion object {
        const val LOG_TAG = "PushNotif_log"
    }
}

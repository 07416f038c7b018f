/*
 * Unsubscribes from push notifications for the given guid. The stored push token is read and
 * wrapped with the guid and a fixed platform label in a NotificationRequest. That request is
 * serialized to JSON with Gson and sent to the notification API, whose response is discarded, so
 * only completion or an error reaches the caller.
 */
package us.dorvobex.purplevrs.usecase.user

import com.google.gson.Gson
import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.NotificationRequest
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class UnsubscribePushNotificationsUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val networkManager: INetworkManager,
    private val gson: Gson
) : CompletableUseCase<UnsubscribePushNotificationsUseCase.Params>() {
    data class Params(val guid: String)

    override fun create(input: Params): Completable {
        return settingsRepository.getPushNotificationToken()
            .map { gson.toJson(NotificationRequest(input.guid, it, "P3AndroidFCM"))}
            .flatMap { networkManager.notificationApi.unsubscribeNotifications(it) }
            .ignoreElement()
    }
}

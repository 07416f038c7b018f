/*
 * Sends the serialized request string to the notification API's unsubscribe call and returns its
 * response single unchanged.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.SingleSource

import us.dorvobex.core.network.model.BaseNetModel

internal class LogoutAccountUnsubscribe(private val model: AccountDetailsViewModel) :
    (String) -> SingleSource<out BaseNetModel> {
    override fun invoke(request: String): SingleSource<out BaseNetModel> {
        return model.networkManager.notificationApi.unsubscribeNotifications(request)
    }
}

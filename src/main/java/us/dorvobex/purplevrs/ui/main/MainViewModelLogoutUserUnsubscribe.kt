/*
 * Sends the JSON request string to the notification API's unsubscribe endpoint through the view
 * model's network manager and returns the response as a SingleSource.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.SingleSource
import us.dorvobex.core.network.model.BaseNetModel

internal class MainViewModelLogoutUserUnsubscribe(
    model: MainViewModel
) : (String) -> SingleSource<out BaseNetModel> {

    private val model = model

    override fun invoke(request: String): SingleSource<out BaseNetModel> {
        return model.networkManager.notificationApi.unsubscribeNotifications(request)
    }
}

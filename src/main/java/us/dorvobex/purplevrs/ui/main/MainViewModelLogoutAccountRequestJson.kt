/*
 * Builds the JSON body for the unsubscribe call during account logout. The incoming token, the
 * user's guid and a fixed platform label go into a NotificationRequest, which the view model's
 * Gson serialises.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.request.NotificationRequest

internal class MainViewModelLogoutAccountRequestJson(
    model: MainViewModel,
    user: UserEntity
) : (String) -> String {

    private val model = model
    private val user = user

    override fun invoke(model: String): String {
        val request = NotificationRequest(
            user.guid,
            model,
            "P3AndroidFCM"
        )
        // this.model is the view model field, because the parameter named model is the token
        // string.
        return this.model.gson.toJson(request)
    }
}

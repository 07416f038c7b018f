/*
 * Serializes a notification request built from the held user's guid, the given token and a fixed
 * string label, using the model's Gson.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.model.request.NotificationRequest

internal class LogoutAccountRequestJson(
    private val model: AccountDetailsViewModel,
    private val user: UserEntity
) :
    (String) -> String {
    override fun invoke(token: String): String {
        return model.gson.toJson(NotificationRequest(user.guid, token, "P3AndroidFCM"))
    }

}

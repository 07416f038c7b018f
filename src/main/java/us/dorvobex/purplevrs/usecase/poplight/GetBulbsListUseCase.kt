/*
 * Loads the bulb configurations that belong to a user. The user's guid is sent as a JSON body, and
 * each response is reduced to its configsList field.
 */
package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson

import io.reactivex.Observable

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.purplevrs.usecase.UseCase

class GetBulbsListUseCase(
    private val networkManager: INetworkManager,
    private val gson: Gson
) : UseCase<UserEntity, List<BulbUserConfig>>() {

    override fun create(input: UserEntity): Observable<List<BulbUserConfig>> {
        val params = HashMap<String, Any?>()
        // Serializes to {"VRSUserGUID": guid}; a null guid is kept in the map, and Gson's default
        // settings leave null fields out of the JSON.
        params["VRSUserGUID"] = input.guid

        // The Observable is returned without firstOrError, so every response the API emits is
        // mapped and passed on.
        return networkManager.bulbManagementApi.getBulbUserConfigs(gson.toJson(params))
                .map { it.configsList }
    }
}

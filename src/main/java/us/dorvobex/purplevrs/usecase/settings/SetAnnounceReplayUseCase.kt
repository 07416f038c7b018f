/*
 * Turns the announce-replay setting on or off on the server. It builds a JSON body from the
 * current user's GUID and the new flag and sends it through the user API. The base class then
 * stores the user that the server returns.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser

class SetAnnounceReplayUseCase(
        resources: Resources,
        userRepository: IUserRepository,
        networkManager: INetworkManager,
        val gson: Gson
) : UpdateUserUseCase<SetAnnounceReplayUseCase.Input>(resources, userRepository, networkManager) {
    override fun getRefreshedVRSUser(input: Input): Single<VRSUser> {
        return userRepository.getCurrentUser()
                .map {entity ->
                    val data = HashMap<String, Any>()
                    // HashMap has no fixed key order, so Gson may write AnnounceVRS before GUID. A
                    // null GUID is sent as an empty string.
                    data["GUID"] = entity.guid ?: ""
                    data["AnnounceVRS"] = input.isAnnounceReplay
                    return@map gson.toJson(data)
                }
                .flatMap {s ->
                    return@flatMap Single.fromObservable(networkManager.userApi.updateUser(s))
                }
    }

    class Input(val isAnnounceReplay: Boolean)
}

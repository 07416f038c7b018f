/*
 * Sets the interpreter language on the server by posting the current user's GUID and the language
 * as JSON, and the base class then stores the returned user.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser

class SetInterpreterLanguageUseCase(
        resources: Resources,
        userRepository: IUserRepository,
        networkManager: INetworkManager,
        val gson: Gson
) : UpdateUserUseCase<SetInterpreterLanguageUseCase.Input>(resources, userRepository, networkManager) {
    override fun getRefreshedVRSUser(input: Input): Single<VRSUser> {
        return userRepository.getCurrentUser()
                .map {entity ->
                    val data = LinkedHashMap<String, Any>()
                    data["GUID"] = entity.guid ?: ""
                    data["VILanguage"] = input.lang
                    // The lambda's last expression is its result, so this JSON string is what
                    // updateUser receives.
                    gson.toJson(data)
                }
                .flatMap {s ->
                    return@flatMap Single.fromObservable(networkManager.userApi.updateUser(s))
                }
    }

    class Input(val lang: String)
}

/*
 * Overrides the refresh step of UpdateUserUseCase so the user is reloaded from the network user
 * API by GUID alone. The GUID from the request is serialized with Gson into a JSON object, which
 * is then passed to getUser.
 */
package us.dorvobex.purplevrs.usecase.settings

import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase

/**
 * Re-fetches the user from the user API by the GUID taken from the request
 * (see [UpdateUserUseCase.getRefreshedUser]).
 */
class RefreshUserUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val networkManager: INetworkManager,
    val gson: Gson
) : UpdateUserUseCase(networkManager, userRepository, gson) {
    override fun getRefreshedUser(request: Request): Single<VRSUser> {
        // A request without a GUID still makes the API call, with an empty id.
        val userId = request.value["GUID"] ?: ""

        return Single.just(
            gson.toJson(
                hashMapOf(
                    "GUID" to userId
                )
            )
        )
            .flatMap {
                // Single.fromObservable requires exactly one emission: no items ends in
                // NoSuchElementException, and more than one ends in IllegalArgumentException.
                Single.fromObservable(
                    networkManager.userApi.getUser(
                        it
                    )
                )
            }
    }
}

/*
 * Fetches the E911 address of the current user. It loads the current user, sends that user's guid
 * to the user API as a JSON request, and maps the returned VRSUser's e911Address into an
 * E911AddressEntity carrying the user's id.
 */
package us.dorvobex.purplevrs.usecase.e911

import androidx.core.util.Pair
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.E911AddressEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.core.network.model.VRSUser

class GetE911AddressUseCase(val userRepository: IUserRepository,
                            val networkManager: INetworkManager,
                            val gson: Gson) {
    fun execute(): Single<E911AddressEntity> {
        return userRepository.getCurrentUser()
                .flatMap { currentUser: UserEntity ->
                    val guidRequest = GUIDRequest(currentUser.guid)
                    // The user is paired with the response so that the later map can read both the
                    // user id and the address. A null e911Address fails the Single through the
                    // `!!` assertion.
                    Single.fromObservable(networkManager.userApi.getE911Address(gson.toJson(guidRequest)))
                            .map { vrsUser: VRSUser ->
                                Pair(vrsUser, currentUser)
                            }

                }.map {  pair ->
                    E911AddressEntityMapper(pair.second!!.id).map(pair.first!!.e911Address!!)
                }
    }
}

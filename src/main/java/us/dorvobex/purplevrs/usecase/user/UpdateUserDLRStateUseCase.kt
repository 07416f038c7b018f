/*
 * Sends a user's emergency location sending value to the user API as a map holding the GUID and
 * the value converted to a string. The server's reply is ignored, so callers only learn whether
 * the call completed or failed.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.network.INetworkManager

open class UpdateUserDLRStateUseCase @Inject constructor(
    private val networkManager: INetworkManager
) {
    companion object {
        const val TAG = "UpdateUserDLRStateUseCase"
    }

    data class Params(val guid: String, val emergencyLocationSending: Int, val e911Address: E911AddressEntity? = null)

    operator fun invoke(input: Params): Completable {
        return networkManager.userApi.convertVRSUserEmergencyLocationSending(
            mapOf("GUID" to input.guid, "IsEmergencyLocationSending" to input.emergencyLocationSending.toString())
        )
            .ignoreElement()
    }
}

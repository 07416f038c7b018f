/*
 * Validates an E911 address form and submits it for the current user. Once the user has loaded,
 * the checks run in order: the confirmation checkbox first, then the required fields. A thrown
 * exception fails the returned Single with a localized message. Only when both checks pass is the
 * address wrapped with the user's guid, serialized to JSON and sent to updateE911.
 */
package us.dorvobex.purplevrs.usecase.e911

import android.content.res.Resources
import android.text.TextUtils
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.E911Address
import us.dorvobex.core.network.model.request.E911AddressRequest
import us.dorvobex.core.network.model.response.UserVerificationResponse
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.exceptions.AcceptanceException
import us.dorvobex.purplevrs.exceptions.ValidateException

class SaveE911AddressUseCase(val userRepository: IUserRepository,
                             val resources: Resources,
                             val networkManager: INetworkManager,
                             val gson: Gson) {
    fun execute(checked: Boolean, state:String, street1: String, street2: String, city: String, zip: String): Single<UserVerificationResponse> {
        // Destructuring takes UserEntity's third component as the guid, so reordering UserEntity's
        // properties would change which value is sent.
        return userRepository.getCurrentUser().flatMap { (_, _, guid): UserEntity ->
            if (!checked) {
                throw AcceptanceException(resources.getString(R.string.please_confirm_this_is_your_e911_emergency_address))
            }
            // the state placeholder text means no state was picked
            if (TextUtils.isEmpty(street1) || TextUtils.isEmpty(city) || TextUtils.isEmpty(zip) || state == resources.getString(R.string.state)) {
                // street2 is optional. Whitespace-only values pass, because TextUtils.isEmpty
                // checks only for null or zero length.
                throw ValidateException(resources.getString(R.string.street1_city_zip_code_state_are_mandatory_fields))
            }

            val e911AddressRequest = E911AddressRequest()
            e911AddressRequest.GUID = guid

            val e911Address = E911Address("", city, state, street1, street2, zip)

            e911AddressRequest.E911Address = e911Address
            Single.fromObservable(networkManager.userApi.updateE911(gson.toJson(e911AddressRequest)))
        }
    }
}

/*
 * Gson login body with nullable username, password, device id and company name;
 * CheckForDeactivatedAccount is sent as true unless a caller sets it false.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("Username") var username : String? = null,
    @SerializedName("Password") var password : String? = null,
    @SerializedName("DeviceId") var deviceId : String? = null,
    @SerializedName("CompanyName") var companyName : String? = null,
    @SerializedName("CheckForDeactivatedAccount") var checkForDeactivatedAccount : Boolean = true
)

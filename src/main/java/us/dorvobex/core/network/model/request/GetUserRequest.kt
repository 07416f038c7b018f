package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Names a user by username and company; the body of /VRSUser/EmailPassword (forgot password).
 */
data class GetUserRequest(
    @SerializedName("Username") var username: String? = null,
    @SerializedName("CompanyName") var companyName: String? = null
)

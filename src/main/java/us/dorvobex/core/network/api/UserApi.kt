/*
 * Defines user-account requests: logins, profile and E911 reads and updates, password emails,
 * identity and address checks, avatars, chat email and lead registration. Most calls pass a
 * request string in the input query parameter. Several others send typed objects or a map as the
 * body.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.GetUserRequest
import us.dorvobex.core.network.model.request.SendChatToPWSRequest
import us.dorvobex.core.network.model.request.SetAvatarRequest
import us.dorvobex.core.network.model.request.UserRegistrationRequest
import us.dorvobex.core.network.model.response.AddressValidationResponse
import us.dorvobex.core.network.model.response.AvatarResponse
import us.dorvobex.core.network.model.response.ConvertVRSUserEmergencyLocationSendingResponse
import us.dorvobex.core.network.model.response.UserVerificationResponse

// User rpcs
interface UserApi {

    /**
     * Notifies Xyclops that the user has accepted or rejected the current user agreement.
     */
    @POST("VRSUser/UpdateSelfCertTrsURDConsent")
    fun updateSelfCertTrsURDConsent(@Query("input") input: String): Observable<BaseNetModel>

    /**
     * Retrieves user from server
     */
    @GET("/VRSUser/GetUser")
    fun getUser(@Query("input") input: String): Observable<VRSUser>

    @GET("/VRSUser/GetE911")
    fun getE911Address(@Query("input") input: String): Observable<VRSUser>

    @PUT("/VRSUser/UpdateUser")
    fun updateUser(@Query("input") input: String): Observable<VRSUser>

    /**
     * Returns a Single, so a subscriber receives either one VRSUser or one error.
     */
    @GET("/VRSUser/Login")
    fun login(@Query("input") loginRequest: String): Single<VRSUser>

    /**
     * Single sign-on login uses a separate path yet yields the same VRSUser type as login.
     */
    @GET("/SSO/LoginSSOUser")
    fun ssoLogin(@Query("input") ssoLoginRequest: String): Single<VRSUser>

    @PUT("/VRSUser/UpdateE911")
    fun updateE911(@Query("input") request: String): Observable<UserVerificationResponse>

    @POST("/VRSUser/EmailPasswordChanged")
    fun emailPasswordChanged(@Query("input") guidRequest: String): Observable<BaseNetModel>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/VRSUser/EmailPassword")
    fun forgotPassword(@Body request: GetUserRequest): Single<BaseNetModel>

    @GET("/UserVerification/VerifyIdentity")
    fun verifyIdentity(@Query("input") userVerificationRequest: String): Observable<UserVerificationResponse>

    @GET("/UserVerification/ValidateAddress")
    fun validateAddress(@Query("input") input: String): Observable<AddressValidationResponse>

    /**
     * Unlike most calls here, the input is a plain string map sent as the body rather than a typed
     * request class.
     */
    @POST("/VRSUser/ConvertVRSUserEmergencyLocationSending")
    fun convertVRSUserEmergencyLocationSending(
        @Body request: Map<String, String>
    ): Single<ConvertVRSUserEmergencyLocationSendingResponse>

    @POST("/VRSUser/EmailMessage")
    fun sendChatConversation(@Body request: SendChatToPWSRequest): Observable<BaseNetModel>

    /**
     * Lead registration posts a typed registration object to a separate path outside the VRSUser
     * group.
     */
    @POST("/SalesForce/GenerateLead")
    fun register(@Body request: UserRegistrationRequest): Observable<BaseNetModel>

    @GET("/VRSUser/GetAvatar")
    fun getAvatar(@Query("input") input: String): Observable<AvatarResponse>

    /**
     * Setting an avatar sends a typed body and returns AvatarResponse, the same type getAvatar
     * emits.
     */
    @PUT("/VRSUser/SetAvatar")
    fun setAvatar(@Body request: SetAvatarRequest): Observable<AvatarResponse>

    @DELETE("/VRSUser/DeleteAvatar")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun deleteAvatar(@Query("input") guid: String): Observable<BaseNetModel>

    /**
     * Sends the same PUT as updateUser with the same VRSUser result; only the parameter name
     * differs, so the greeting change rests entirely on the input string.
     */
    @PUT("/VRSUser/UpdateUser")
    fun changePersonalGreeting(@Query("input") changePersonalGreeting: String): Observable<VRSUser>
}

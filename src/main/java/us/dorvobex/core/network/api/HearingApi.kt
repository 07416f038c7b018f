/*
 * Handles registered hearing-user phone numbers: lookup, registration in two calls, renaming,
 * removal and a special bypass request. Only the lookup sends its request as an input query
 * string. Every other call posts or puts a typed request object as a JSON body.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.request.HearingCompleteRegistrationNumberRequest
import us.dorvobex.core.network.model.request.HearingDeleteNumberRequest
import us.dorvobex.core.network.model.request.HearingStartRegistrationNumberRequest
import us.dorvobex.core.network.model.request.HearingUpdateNumberNameRequest
import us.dorvobex.core.network.model.request.SpecialByPassRequest
import us.dorvobex.core.network.model.response.HearingRegisteredNumbersResponse

// Hearing RPCs
interface HearingApi {
    @GET("/Hearing/HvuLookup")
    @Headers("Content-Type: application/json")
    fun getRegisteredNumbers(
        @Query("input") request: String
    ): Observable<HearingRegisteredNumbersResponse>

    /**
     * Registration is split between this endpoint and completePhoneNumberRegistration, each taking
     * its own request class.
     */
    @POST("/Hearing/HvuDevicePhoneNumberBeginAuthentication")
    @Headers("Content-Type: application/json")
    fun beginPhoneNumberRegistration(
        @Body request: HearingStartRegistrationNumberRequest
    ): Observable<BaseNetModel>

    /**
     * Returns only the generic BaseNetModel, so any outcome the server reports must be read from
     * that wrapper.
     */
    @POST("/Hearing/HvuDevicePhoneNumberAuthentication")
    @Headers("Content-Type: application/json")
    fun completePhoneNumberRegistration(
        @Body request: HearingCompleteRegistrationNumberRequest
    ): Observable<BaseNetModel>

    @PUT("/Hearing/HvuDevicePhoneNumberUpdate")
    @Headers("Content-Type: application/json")
    fun updateNumberName(
        @Body request: HearingUpdateNumberNameRequest
    ): Observable<BaseNetModel>

    /**
     * Removal uses POST with a JSON body rather than DELETE, unlike the query-string deletes used
     * for contacts, call history, messages and blocked numbers.
     */
    @POST("/Hearing/HvuDevicePhoneNumberRemove")
    @Headers("Content-Type: application/json")
    fun deleteNumber(
        @Body request: HearingDeleteNumberRequest
    ): Observable<BaseNetModel>

    @POST("/Hearing/SpecialByPass")
    @Headers("Content-Type: application/json")
    fun specialByPass(
        @Body request: SpecialByPassRequest
    ): Observable<BaseNetModel>
}

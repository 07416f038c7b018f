/*
 * Reads the state list, area codes by state, cities by area code and numbers by city. Every call
 * except the state list takes a request string in the input query parameter. The three lookups
 * after the state list all decode into CityAreaCodeResponse.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import us.dorvobex.core.network.model.response.CityAreaCodeResponse
import us.dorvobex.core.network.model.response.OrderNumberResponse
import us.dorvobex.core.network.model.response.StateListResponse

//TenDigit number RPc
interface TenDigitNumberApi {
    /**
     * Takes no parameters, so the request URL is just the bare path.
     */
    @GET("/TenDigitNumber/GetStates")
    fun getStateList(): Observable<StateListResponse>

    @GET("/TenDigitNumber/GetAreaCodesByState")
    fun getAreacodesByState(@Query("input") iNetworkDataRequest: String): Observable<CityAreaCodeResponse>

    @GET("/TenDigitNumber/GetCitiesByAreaCode")
    fun getCitiesByAreacode(@Query("input") iNetworkDataRequest: String): Observable<CityAreaCodeResponse>

    @GET("/TenDigitNumber/GetNumbersByCity")
    fun getNumberByCity(@Query("input") iNetworkDataRequest: String): Observable<CityAreaCodeResponse>

    @GET("/TenDigitNumber/GetNumbersByCity")
    fun orderNumber(@Query("input") iNetworkDataRequest: String): Observable<OrderNumberResponse>

}

/*
 * Groups company info, weather, notices, agreements, menu lookups and a failover report. Three
 * calls return the generic BaseNetModel through an Observable. The failover report instead posts
 * to a caller-supplied URL and yields the raw body as a Single.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.response.GetAgreementsResponse
import us.dorvobex.core.network.model.response.GetVrsCmsNoticesResponse

// Common/shared rpcs
interface CommonApi {
    /**
     * The retailer and coordinates travel as three separate query keys; Long coordinates are
     * written as whole-number text, so lat 40 gives input2=40.
     */
    @GET("/Company/Info")
    fun getCompanyInfo(
        @Query("input1") retailerId: String,
        @Query("input2") lat: Long,
        @Query("input3") lon: Long
    ): Observable<BaseNetModel>

    @GET("/Weather/GetWeather")
    fun getNewWeather(@Query("input") zip: String): Observable<BaseNetModel>

    @GET("/Notice/GetVrsCmsNotices")
    fun getVrsCmsNotices(@Query("input") input: String): Observable<GetVrsCmsNoticesResponse>

    @GET("/FCC/GetAgreements")
    fun getAgreements(@Query("input") input: String): Observable<GetAgreementsResponse>

    @GET("/SmartVPMenu/GetMenu")
    fun getMenu(@Query("input") deviceID: String): Observable<BaseNetModel>

    @POST
    fun reportFailoverEvent(@Url url: String): Single<ResponseBody>

}

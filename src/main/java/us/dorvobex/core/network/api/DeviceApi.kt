/*
 * Covers device traffic: certificate download, ping, config read and update, inventory
 * registration, firmware flag reset and call-statistics upload. Ping, config reads and statistics
 * uploads return a Single. Config updates and firmware reset use an Observable.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.request.CallStatsRequest

// Device RPCs
interface DeviceApi {

    /**
     * Takes an absolute URL and returns the unconverted body, which the subscriber must close to
     * release the connection.
     */
    @GET
    fun downloadCertificate(@Url url: String): Single<ResponseBody>

    @GET("/Devices/DevicePing")
    fun devicePing(@Query("input") input: String): Single<BaseNetModel>

    @GET("/Devices/GetConfig")
    fun getDeviceConfig(@Query("input") deviceIDRequest: String): Single<BaseNetModel>

    @PUT("/Devices/UpdateConfig")
    fun setDeviceUsers(
        @Query("input") deviceConfig: String
    ): Observable<BaseNetModel>

    @POST
    fun addDeviceInventory(@Url url: String, @Query("input") deviceInventoryInput: String): Single<BaseNetModel>

    @PUT("/Devices/ResetForceFirmwareLoad")
    fun resetForceFirmwareLoad(@Query("input") deviceID: String): Observable<BaseNetModel>

    /**
     * This method sends call statistics to the call quality web service.
     */
    @PUT("/Devices/SaveLogData")
    fun setCallStats(
        @Body request: CallStatsRequest
    ): Single<BaseNetModel>

    /**
     * This method sends call statistics to the Xyclops web service.
     */
    @PUT("/Devices/SaveXyclopsLogData")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun sendCallStats(@Body request: CallStatsRequest): Single<BaseNetModel>
}

package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.BulbColorConfigSettingsResponse
import us.dorvobex.core.network.model.response.GetBulbUserConfigsResponse

// Smart Bulb Management rpcs
interface BulbManagementApi {

    /**
     * Updates bulb user configurations controls
     */
    @POST("/BulbManagement/UpdateBulbState")
    fun updateBulbState(@Query("input") bulbUserConfig: String): Observable<BaseNetModel>

    /**
     * Creates or updates a Bulb User Config from the UserBulbConfigInput request object
     */
    @POST("/BulbManagement/CreateUpdateBulbUserConfig")
    fun updateUserBulbConfig(@Query("input") userBulbConfigInput: String): Observable<BaseNetModel>

    /**
     * Get all Bulb User Configs for a particular User. This will return the Config Name and Color properties.
     */
    @GET("/BulbManagement/GetBulbUserConfigs")
    fun getBulbUserConfigs(@Query("input") bulbUserConfigsInput: String): Observable<GetBulbUserConfigsResponse>

    /**
     * Returns the same response type as getBulbUserConfigs, so callers share one parser.
     */
    @GET("/BulbManagement/GetBulbsByTelephone")
    fun getBulbsByTelephone(@Query("input") request: String): Observable<GetBulbUserConfigsResponse>

    /**
     * Get all user configs for a particular User. This will return the Config Name Color RGB values
     */
    @GET("/BulbManagement/GetBulbColorConfigSettings")
    fun getBulbColorConfigSettings(): Observable<BulbColorConfigSettingsResponse>

    /**
     * Returns Bulb User Config Settings for a given calling user
     */
    @GET("/BulbManagement/GetAvailableBulbColorConfigSettings")
    fun getAvailableBulbColorConfigSettings(
        @Query("input") request: String
    ): Observable<BulbColorConfigSettingsResponse>

    /**
     * Callers should send updateBulbState with a SIPRequestType of TESTFLASH. This endpoint is
     * kept for existing callers.
     */
    @Deprecated("use updateBulbState with SIPRequestType of TESTFLASH")
    /**
     * Test blinking of an associated smart bulb
     */
    @POST("/BulbManagement/TestFlashBulb")
    fun testFlashBulb(@Query("input") testFlashBulbInput: String): Observable<BaseNetModel>
}

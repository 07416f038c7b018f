/*
 * Calls the CheckDlrStatus endpoint, sending params as input and returning one
 * CheckDlrStatusResponse or an error.
 */
package us.dorvobex.core.network.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import us.dorvobex.core.network.model.response.CheckDlrStatusResponse

// Utilities rpcs
interface UtilitiesApi {
    @GET("/Utilities/CheckDlrStatus")
    fun checkDlrStatus(@Query("input") params: String): Single<CheckDlrStatusResponse>
}

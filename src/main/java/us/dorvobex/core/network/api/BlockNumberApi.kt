/*
 * Declares the Retrofit endpoints for listing, blocking and unblocking numbers. Each call sends
 * its whole request as one string in the input query parameter, which Retrofit URL-encodes. Each
 * returns a cold RxJava Observable, so no request goes out until something subscribes.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.response.BlockedNumberList

// Block numbers rpcs
interface BlockNumberApi {
    @GET("/BlockNumber/GetBlockedNumbers")
    fun getBlockedNumbers(
        @Query("input") guid: String
    ): Observable<BlockedNumberList>

    @POST("/BlockNumber/BlockNumber")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun blockNumber(@Query("input") blockNumberRequest: String): Observable<BaseNetModel>

    @DELETE("/BlockNumber/UnblockNumber")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun unblockNumber(@Query("input") blockNumberRequest: String): Observable<BaseNetModel>
}

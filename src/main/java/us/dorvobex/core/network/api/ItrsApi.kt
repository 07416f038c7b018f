/*
 * Looks up a number through the iTRS lookup endpoint, sending the request string as input and
 * emitting one NumberLookupResponse per subscription.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import us.dorvobex.core.network.model.response.NumberLookupResponse

// ItRS RPCs
interface ItrsApi {
    @GET("/iTRS/LookupNumber")
    fun itrsLookup(
        @Query("input") iTRSLookupRequest: String
    ): Observable<NumberLookupResponse>
}

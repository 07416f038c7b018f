/*
 * Defines call-history requests for fetching, deleting and reading call groups. Fetch and delete
 * take a prebuilt request string in the input query parameter. The call-group read sends no
 * parameters at all.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.CallHistory
import us.dorvobex.core.network.model.response.CallGroupResponse

// CallHistory RPCs
interface CallHistoryApi {
    @GET("/CallHistory/GetCallHistory")
    fun getCallHistory(
        @Query("input") request: String
    ): Observable<CallHistory>

    @DELETE("/CallHistory/DeleteCallHistory")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun deleteCallHistory(
        @Query("input") callHistoryRequest: String
    ): Observable<BaseNetModel>

    /**
     * Builds exactly the same DELETE request as deleteCallHistory; only the parameter name
     * differs, so which records are removed depends entirely on the input string.
     */
    @DELETE("/CallHistory/DeleteCallHistory")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun deleteCallHistoryID(
        @Query("input") clearCallHistoryIDRequest: String
    ): Observable<BaseNetModel>

    @GET("/CallGroup/GetCallGroup")
    fun getCallGroup(): Observable<CallGroupResponse>

}

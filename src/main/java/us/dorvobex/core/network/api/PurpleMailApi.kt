/*
 * Reads, updates and deletes mailbox messages and reads mailbox properties, each passing its
 * request as the input query string and returning an Observable. Message listing and properties
 * return typed responses. Status updates, deletion and welcome reset return only BaseNetModel.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.response.GetMailboxPropertiesResponse
import us.dorvobex.core.network.model.response.PurpleMailResponse

// Purple Mail RPCs
interface PurpleMailApi {
    @GET("/PurpleMail/GetMessages")
    fun getMessages(
        @Query("input") purpleMailRequest: String
    ): Observable<PurpleMailResponse>

    @PUT("/PurpleMail/UpdateMessageStatus")
    fun updateMessageStatus(@Query("input") input: String): Observable<BaseNetModel>

    /**
     * The DELETE carries no body; the message to remove is identified only by the input query
     * string.
     */
    @DELETE("/PurpleMail/DeleteMessage")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun deleteMessage(@Query("input") purpleMailRequest: String): Observable<BaseNetModel>

    @PUT("/PurpleMail/ResetWelcomeMessage")
    fun resetWelcomeMessage(@Query("input") guidRequest: String): Observable<BaseNetModel>

    @GET("/PurpleMail/GetMailboxProperties")
    fun getMailboxProperties(
        @Query("input") guidRequest: String
    ): Observable<GetMailboxPropertiesResponse>
}

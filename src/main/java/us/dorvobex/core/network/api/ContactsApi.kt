/*
 * Manages the contact list over HTTP. Reads, number updates and deletes pass a request string as
 * the input query parameter. Creation and contact updates instead hand an object or a map to
 * Retrofit's converter as the request body.
 */
package us.dorvobex.core.network.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.request.ContactsListRequest
import us.dorvobex.core.network.model.response.ContactsListResponse

// Contacts List rpcs
interface ContactsApi {

    @GET("/ContactList/GetContactList")
    fun getContactsList(@Query("input") contactsListRequest: String): Observable<ContactsListResponse>

    @PUT("/ContactList/UpdateNumber")
    fun updateNumber(@Query("input") contactsListRequest: String): Observable<BaseNetModel>

    @POST("/ContactList/CreateNumber")
    @Headers("Content-Type: application/json")
    fun createNumber(@Body request: ContactsListRequest): Observable<ContactsListResponse>

    @DELETE("/ContactList/DeleteContact")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun deleteContact(@Query("input") contactsListRequest: String): Observable<BaseNetModel>

    @DELETE("/ContactList/DeleteNumber")
    @Headers("Accept: text/html, image/jpeg, *; q=.2, */*; q=.2")
    fun deleteNumber(@Query("input") contactsListRequest: String): Observable<ContactsListResponse>

    @POST("/ContactList/CreateContact")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun createContact(@Body request: ContactsListRequest): Observable<ContactsListResponse>

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path instead
     * of from the host root as the slash-prefixed paths do.
     */
    @GET("ContactList/GetLastUpdated")
    fun getLastUpdated(@Query("input") contactsListRequest: String): Observable<ContactsListResponse>

    /**
     * The whole map goes to the configured converter as the body; the parameter name test has no
     * effect on the request that is sent.
     */
    @PUT("/ContactList/UpdateContact")
    @Headers("Content-Type: application/json")
    fun updateContact(@Body test: Map<String, String>): Observable<ContactsListResponse>
}

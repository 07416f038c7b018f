/*
 * Starts and stops notification delivery and sends pushes. All three calls take a string named
 * notificationRegistrarInput in the input query parameter. Each returns a Single of the generic
 * BaseNetModel, so one subscription makes one request.
 */
package us.dorvobex.core.network.api

import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import us.dorvobex.core.network.model.BaseNetModel

// Notification RPCs
interface NotificationApi {
    @PUT("/Notification/ReceiveStart")
    fun subscribeNotifications(@Query("input") notificationRegistrarInput: String): Single<BaseNetModel>
    @PUT("/Notification/ReceiveStop")
    fun unsubscribeNotifications(@Query("input") notificationRegistrarInput: String): Single<BaseNetModel>
    @POST("/Notification/Send")
    fun sendPush(@Query("input") notificationRegistrarInput: String): Single<BaseNetModel>
}

/*
 * Maps the lowercase "routes" array into a mutable LinkedList of GoogleRoute; it is a plain data
 * class, not a BaseNetModel.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import java.util.LinkedList

import us.dorvobex.core.network.model.GoogleRoute

data class GoogleDirectionsResponse(
    @field:SerializedName("routes")
    var routes: LinkedList<GoogleRoute> = LinkedList()
)

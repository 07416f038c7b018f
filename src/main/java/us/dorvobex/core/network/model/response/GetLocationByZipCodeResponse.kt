/*
 * Parses a lowercase "results" array; unlike the neighbouring response classes, it does not extend
 * BaseNetModel.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

data class GetLocationByZipCodeResponse(
    @SerializedName("results")
    val results: List<Result> = emptyList()
)

package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.State

/**
 * State list response
 *
 * @property states - array of states
 * @constructor Create empty State list response - GEOLOCATION API
 */
class StateListResponse(
    @SerializedName(value = "States") val states: Array<State> = arrayOf()
) : BaseNetModel()

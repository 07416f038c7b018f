/*
 * Request body for the answering machine greeting. UseDefaultGreeting is a non-null Boolean, so
 * Gson always sends it, as false by default.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangePersonalGreetingRequest(
        @SerializedName("GUID") var guid: String? = null,
        @SerializedName("AnsweringMachineGreeting") var answeringMachineGreeting: String? = null,
        @SerializedName("UseDefaultGreeting") var useDefaultGreeting: Boolean = false
)

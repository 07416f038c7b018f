/*
 * Describes a problem report for Gson serialization, with each property written under the
 * capitalised JSON key given by its SerializedName annotation. Username, GUID, purpose and
 * description default to empty strings when a caller omits them.
 */
package us.dorvobex.core.models.diagnostic

import com.google.gson.annotations.SerializedName

data class ProblemReportingManifest(
        @SerializedName("Version")
        val version: String,
        @SerializedName("Environment")
        val environment: String,
        @SerializedName("Time")
        val time: String,
        @SerializedName("Username")
        val username: String = "",
        @SerializedName("GUID")
        val guid: String = "",
        @SerializedName("Endpoint")
        val endpoint: String,
        @SerializedName("Purpose")
        val purpose: String = "",
        @SerializedName("Description")
        val description: String = ""
)

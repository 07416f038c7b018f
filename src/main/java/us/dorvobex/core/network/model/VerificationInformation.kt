/*
 * Carries identity details for a verification request through Gson, and is Serializable so it can
 * be stored or passed as one object. Every parameter has a default, which gives Kotlin a
 * no-argument constructor, and missing keys keep those defaults.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class VerificationInformation(
        @SerializedName("DOB") val dob: Date? = null,
        @SerializedName("GetQuestions") val getQuestions: Boolean = false,
        @SerializedName("IPAddress") val ipAddress: String? = null,
        @SerializedName("SSN") val ssn: String? = null,
        @SerializedName("Type") val type: Int = 0
        ) : Serializable

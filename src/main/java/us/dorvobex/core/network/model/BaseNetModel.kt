/*
 * Common envelope for API responses: Gson fills Result, ResultCode, ResultMessage and
 * ResultServer, and subclasses add payload fields. isError is transient, so serialization always
 * skips it.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseNetModel(
    @JvmField
    @field:SerializedName(value = "Result")
    var result: Result? = null,

    @JvmField
    @field:SerializedName(value = "ResultCode")
    var resultCode: String? = null,

    @JvmField
    @field:SerializedName("ResultMessage")
    var resultMessage: String? = null,

    @JvmField
    @field:SerializedName("ResultServer")
    var resultServer: String? = null,

    @JvmField
    @Transient var isError: Boolean = false
): Serializable

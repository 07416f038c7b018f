/*
 * Carries one "DlrStatus" string as a body property rather than a constructor parameter, which
 * Gson sets after construction.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel

class CheckDlrStatusResponse : BaseNetModel() {
    @SerializedName("DlrStatus")
    var dlrStatus: String = ""
}

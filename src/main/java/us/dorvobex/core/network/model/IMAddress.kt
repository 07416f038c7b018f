package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instant messaging address of a user, from the "IMAddresses" list of [VRSUser].
 */
class IMAddress : Serializable {
    /**
     * This is not a data class, so equality is by identity, not by id and address.
     */
    @SerializedName("ID")
    var id: Long = 0

    @SerializedName("Address")
    var address: String = ""
}

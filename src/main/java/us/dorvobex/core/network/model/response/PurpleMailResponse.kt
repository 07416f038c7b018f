package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.VideoMail

/**
 * Purple mail response
 *
 * @property newMessages - new messages
 * @property newestMessageTime - newest message time
 * @property unreadMessages - unread messages
 * @property messages - list of new message descriptions
 * @constructor Create empty Purple mail response - MESSAGE API
 */
class PurpleMailResponse : BaseNetModel() {
    @SerializedName(value = "newMessages")
    var newMessages = false

    /**
     * Defaults to 0 when the field is absent from the response.
     */
    @SerializedName(value = "newestMessageTime")
    var newestMessageTime: Long = 0

    @SerializedName(value = "unreadMessages")
    var unreadMessages = 0

    /**
     * Key is capitalised unlike the other fields here, so it must match the server's spelling
     * exactly or the list stays empty.
     */
    @SerializedName(value = "Messages")
    var messages: List<VideoMail> = emptyList()
}

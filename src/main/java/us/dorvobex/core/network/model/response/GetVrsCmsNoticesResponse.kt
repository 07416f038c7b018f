/*
 * Holds the notices returned under "Messages" as a list of Message, or an empty list when none are
 * sent.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.Message

class GetVrsCmsNoticesResponse(
    @field:SerializedName("Messages")
    val messages: List<Message> = emptyList()
) : BaseNetModel()

/*
 * Describes mailbox settings: a custom-welcome flag, limits on age, length and message count, read
 * and unread counts, and a nullable welcome message path.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel

/**
 * Numbers default to zero and the flag to false, so a missing key reads the same as a sent zero or
 * false.
 */
class GetMailboxPropertiesResponse(
    @field:SerializedName("IsCustomWelcomeMessage")
    var isCustomWelcomeMessage: Boolean = false,
    @field:SerializedName("MaxAgeDays")
    var maxAgeDays: Long = 0,
    @field:SerializedName("MaxLengthSeconds")
    var maxLengthSeconds: Long = 0,
    @field:SerializedName("MaxMessages")
    var maxMessages: Int = 0,
    @field:SerializedName("MaxWelcomeLengthSeconds")
    var maxWelcomeLengthSeconds: Long = 0,
    @field:SerializedName("ReadMessages")
    var readMessages: Int = 0,
    @field:SerializedName("UnreadMessages")
    var unreadMessages: Int = 0,
    @field:SerializedName("WelcomeMessagePath")
    var welcomeMessagePath: String? = null
) : BaseNetModel()

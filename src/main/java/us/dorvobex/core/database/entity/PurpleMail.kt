package us.dorvobex.core.database.entity

import java.util.Date

/**
 * read is an Int, not a Boolean; date holds text while unformattedDate holds the Date value.
 */
data class PurpleMail(
    var id: Long = 0,
    var serverId: Long = 0,
    var userId: Long = 0,
    var url: String? = null,
    var date: String? = null,
    var unformattedDate: Date? = null,
    var number: String? = null,
    var senderName: String? = null,
    var preview: String? = null,
    var read: Int = 0
)

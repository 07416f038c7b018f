/*
 * Maps stored mail entries to list items and back, turning the integer read flag into a boolean
 * and deriving a formatted date and a sender-privacy flag on the way in.
 */
package us.dorvobex.purplevrs.mapper

import android.text.TextUtils
import us.dorvobex.core.database.entity.PurpleMail
import us.dorvobex.core.mapper.Mapper
import us.dorvobex.core.util.DateUtil
import us.dorvobex.purplevrs.model.PurpleMailItem

class PurpleMailMapper : Mapper<PurpleMail, PurpleMailItem>() {
    override fun map(value: PurpleMail): PurpleMailItem {
        return with (PurpleMailItem()) {
            url = value.url
            userId = value.userId
            // The display date is built from the raw date's millisecond time with the given
            // pattern; a null unformattedDate throws here.
            date = DateUtil.formatToLocalTime("EEE MM/dd/yyy, h:mm a", value.unformattedDate!!.time)
            unformattedDate = value.unformattedDate
            number = value.number
            senderName = value.senderName
            id = value.id
            serverId = value.serverId
            thumbnail = value.preview
            // Only 1 counts as read; 0 or any other value gives false.
            read = value.read == 1
            // A missing number or the "private" marker means the sender is hidden
            isSenderPrivate = if (TextUtils.isEmpty(value.number)) {
                true
            } else {
                value.number!!.equals("private", ignoreCase = true)
            }
            this
        }
    }

    override fun reverseMap(value: PurpleMailItem): PurpleMail =
        with(PurpleMail()) {
            url = value.url
            // true is stored as 1 and false as 0.
            read = if (value.read) 1 else 0
            userId = value.userId
            number = value.number
            senderName = value.senderName
            // The formatted display string is written back as the entity's date.
            date = value.date
            unformattedDate = value.unformattedDate
            id = value.id
            serverId = value.serverId
            preview = value.thumbnail
            this
        }
}

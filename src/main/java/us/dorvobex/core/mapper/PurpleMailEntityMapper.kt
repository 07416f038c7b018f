/*
 * Converts server video mails into PurpleMail rows and back. The server's date text is parsed in
 * US Pacific time into a Date kept as unformattedDate. The same instant is then reformatted into
 * the display string stored as date, so the two fields describe one moment. reverseMap hands back
 * that display string as the date.
 */
package us.dorvobex.core.mapper

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import us.dorvobex.core.database.entity.PurpleMail
import us.dorvobex.core.network.model.VideoMail
import us.dorvobex.core.util.NumberUtil

class PurpleMailEntityMapper(
    private val mUserId: Long
) : Mapper<VideoMail, PurpleMail>() {

    override fun map(value: VideoMail): PurpleMail {
        val result = PurpleMail()

        // The server date is parsed and displayed in Pacific time
        val unformattedDate = Date().apply {
            // parseMillis expects a full English month name and a 24-hour clock, such as 14:30:00;
            // text in any other shape makes Joda throw IllegalArgumentException.
            time = DateTimeFormat.forPattern("MMMM dd, yyyy HH:mm:ss")
                .withZone(
                    DateTimeZone.forTimeZone(
                        TimeZone.getTimeZone("PST8PDT")
                    )
                )
                .withLocale(Locale.US)
                .parseMillis(value.date)
        }

        // Formats in the same zone, so 14:30:00 parsed above comes out as 2:30 PM after a short
        // weekday name.
        val date = DateTime(unformattedDate.time).toString(
            DateTimeFormat.forPattern("EEE MM/dd/yyy, h:mm a")
                .withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("PST8PDT")))
                .withLocale(Locale.US)
        )

        result.apply {
            userId = mUserId
            senderName = value.senderName
            serverId = value.id
            // Stored as 1 or 0; reverseMap treats only 1 as read.
            read = if (value.read) 1 else 0
            preview = value.preview
            url = value.path
            number = NumberUtil.unformatNumber(value.senderNumber)
            this.date = date
            this.unformattedDate = unformattedDate
        }

        return result
    }

    override fun reverseMap(value: PurpleMail): VideoMail {
        return VideoMail().apply {
            date = value.date.orEmpty()
            id = value.serverId
            preview = value.preview.orEmpty()
            path = value.url.orEmpty()
            read = value.read == 1
            senderName = value.senderName.orEmpty()
            senderNumber = value.number.orEmpty()
        }
    }
}

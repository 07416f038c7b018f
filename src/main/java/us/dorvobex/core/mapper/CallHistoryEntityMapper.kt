/*
 * Turns a server call record into a call_history entity for the user given at construction. The
 * duration comes from the difference between the two date strings, and the same strings become
 * epoch milliseconds read in the US Pacific zone. Source and destination are stripped and
 * normalised, and the call is marked anonymous when the other party's number is empty. The input
 * Calls object is changed in place, and reverseMap only returns an empty Calls.
 */
package us.dorvobex.core.mapper

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import us.dorvobex.core.database.entity.CallHistoryEntity
import us.dorvobex.core.models.Calls
import us.dorvobex.core.util.NumberUtil

class CallHistoryEntityMapper(private val userId: Long) : Mapper<Calls, CallHistoryEntity>() {

    /**
     * Reads a full month name, day, year and 24-hour time as Pacific time, so the parsed start and
     * end values are UTC epoch millis.
     */
    private val formatDT: DateTimeFormatter = DateTimeFormat.forPattern("MMMM dd, yyyy HH:mm:ss")
        .withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("PST8PDT"))).withLocale(Locale.US)

    /**
     * Used only to compute the duration; any parse failure falls into the catch below and gives a
     * duration of 0.
     */
    private val startEndDateFormat = SimpleDateFormat("MMMMM dd,yyyy HH:mm:ss", Locale.US)


    override fun map(value: Calls): CallHistoryEntity {
        // For example, a start of 14:30:00 and an end of 14:32:05 on the same day give 125000 ms.
        val durationUtc = try {
            val startDate = startEndDateFormat.parse(value.startDate)
            val endDate = startEndDateFormat.parse(value.endDate)
            endDate.time - startDate.time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        // Unlike the duration, a string that does not match here is not caught, so parseMillis's
        // exception propagates out of map.
        val startUtc = formatDT.parseMillis(value.startDate)
        val endUtc = formatDT.parseMillis(value.endDate)

        // The cleaned values are written back onto the input before the type check, so both the
        // chosen number and the entity use them.
        value.destination = cleanNumber(value.destination)
        value.source = cleanNumber(value.source)

        // For the two dialed types the other party is the destination; every other type, including
        // unrecognised ones, uses the source.
        val number =
            if (value.type == "Dialed - Missed Call" || value.type == "Dialed - Connected Call") {
                value.destination
            } else {
                value.source
            }

        //Detection if there is number or not
        val isHidden = number.isNullOrEmpty()

        return CallHistoryEntity(
            serverId = value.id,
            destination = value.destination,
            contactName = value.contactName,
            duration = durationUtc,
            platform = value.platform,
            source = value.source,
            type = value.type,
            isRead = value.isRead,
            startDateUTC = startUtc,
            endDateUTC = endUtc,
            userId = userId,
            isAnonymous = isHidden
        )
    }

    override fun reverseMap(value: CallHistoryEntity): Calls {
        return Calls()
    }

    /**
     * Cuts the text at the first '@' (for example "5551234@host" becomes "5551234"), then formats
     * and unformats it through NumberUtil; null becomes empty.
     */
    private fun cleanNumber(number: String?): String {
        var cleanNumber = number.orEmpty()
        if (cleanNumber.contains("@")) {
            cleanNumber = cleanNumber.substring(0, cleanNumber.indexOf('@'))
        }
        cleanNumber = NumberUtil.getFormattedPhoneNumber(cleanNumber)
        return NumberUtil.unformatNumber(cleanNumber)
    }
}

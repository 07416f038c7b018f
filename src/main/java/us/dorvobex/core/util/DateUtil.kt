package us.dorvobex.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatting for display.
 */
object DateUtil {

    /** Formats [timeMillis] (UTC epoch) with [pattern] in the device's time zone. */
    @JvmStatic
    fun formatToLocalTime(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getDefault() }
            .format(Date(timeMillis))
}

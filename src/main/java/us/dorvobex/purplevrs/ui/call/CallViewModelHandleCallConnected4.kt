/*
 * Formats a count of milliseconds as "mm:ss" when it is under one hour, and as "HH:mm:ss" from one
 * hour up.
 */
package us.dorvobex.purplevrs.ui.call

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal object CallViewModelHandleCallConnected4 : kotlin.jvm.functions.Function1<Long, String> {
    override fun invoke(it: Long): String {
        val timeFormat = "mm:ss"
        val timeFormatOver1H = "HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(
            if (it < TimeUnit.HOURS.toMillis(1)) timeFormat else timeFormatOver1H,
            Locale.US
        )
        // GMT keeps the local zone offset out of the hour, so 3,725,000 ms gives "01:02:05"; HH is
        // the hour of day, so 25 hours shows "01".
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return simpleDateFormat.format(Date(it))
    }
}

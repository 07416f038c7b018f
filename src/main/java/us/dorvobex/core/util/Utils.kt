package us.dorvobex.core.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.TimeZone

/**
 * Small device facts used in user agents and device commands.
 */
object Utils {

    /** The version code of the installed app, or 0 when the package manager does not know it. */
    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from Android 9 (P). Older releases only have the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    } catch (e: Exception) {
        0L
    }

    /** The name of the mobile network operator, or "" without telephony. */
    @JvmStatic
    fun getCarrierName(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()

    /**
     * The time zone ids offered to a device, sorted: the region/city ids ("America/New_York"), not
     * the legacy and "Etc/" aliases. The position of an id in this list is what the settings store.
     */
    @JvmStatic
    fun getTimeZonesList(): List<String> =
        TimeZone.getAvailableIDs()
            .filter { id -> REGIONS.any { id.startsWith("$it/") } }
            .sorted()

    /**
     * Only ids under these prefixes are kept: "America/New_York" stays, "EST" and "Etc/GMT+5" go.
     * Changing this list shifts the positions the settings store.
     */
    private val REGIONS = listOf("Africa", "America", "Antarctica", "Asia", "Atlantic", "Australia", "Europe", "Indian", "Pacific")
}

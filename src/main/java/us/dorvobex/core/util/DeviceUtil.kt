package us.dorvobex.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * Identity of this device and of the installed app, as sent to the backend and the SIP registrar.
 */
object DeviceUtil {

    /** The Android id of the device (Settings.Secure.ANDROID_ID), or "" when there is none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** The SHA-256 of [deviceId] as lower-case hex: the secret a device registration uses. */
    @JvmStatic
    fun getDeviceIdHash(deviceId: String): String =
        MessageDigest.getInstance("SHA-256").digest(deviceId.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The version name of the installed app, or "" when the package manager does not know it. */
    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        // versionName may be null. A NameNotFoundException or any other failure also gives "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }
}

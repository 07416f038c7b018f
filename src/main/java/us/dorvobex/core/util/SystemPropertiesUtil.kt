package us.dorvobex.core.util

/**
 * Reads Android system properties (android.os.SystemProperties is hidden from apps, so it is
 * reached by reflection).
 */
object SystemPropertiesUtil {

    /** The value of [key], or "" when it is unset or cannot be read. */
    @JvmStatic
    fun get(key: String): String = try {
        // get is static, so it is invoked with a null receiver. A non-String result also gives "".
        val systemProperties = Class.forName("android.os.SystemProperties")
        (systemProperties.getMethod("get", String::class.java).invoke(null, key) as? String).orEmpty()
    } catch (e: Exception) {
        ""
    }
}

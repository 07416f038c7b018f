/*
 * Persists SIP call settings and camera position in two SharedPreferences stores and reads them
 * back, falling back to fixed defaults when a key was never written. Encryption, bandwidth,
 * resolution, mode, codec and the H264/H265 provider flags share one store. Pan, tilt and zoom
 * live in a separate camera store. The parameterless camera getters delegate to their overloads
 * with 0. getPrivacyImagePath lazily copies a bundled asset into the cache and emits its path.
 */
package us.dorvobex.core.apiImpl

import android.content.Context

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.APIValue

class SIPPropertiesRepositoryImpl(private val context: Context) : ISIPPropertiesRepository {
    
    companion object {
        /**
         * Each key names a stored value. Changing any string here leaves previously saved values
         * unreadable under the new key.
         */
        private const val PREFS_XYCLOPS_RESOLUTION = "prefs_xyclops_resolution"
        private const val PREFS_XYCLOPS_BANDWIDTH = "prefs_xyclops_bandwidth"
        private const val PREFS_XYCLOPS_MODE = "prefs_xyclops_mode"

        private const val PREFS_CAMERA_PAN = "prefs_camera_pan"
        private const val PREFS_CAMERA_TILT = "prefs_camera_tilt"
        private const val PREFS_CAMERA_ZOOM = "prefs_camera_zoom"

        private const val PREFS_FORCE_ENCRYPTION = "prefs_force_encryption"
        private const val PREFS_PREFERRED_CODEC = "prefs_preferred_codec"

        private const val PREFS_H264_PROVIDER = "PREFS_H264_PROVIDER"
        private const val PREFS_H265_PROVIDER = "PREFS_H265_PROVIDER"
    }

    /**
     * The store names are part of the persisted layout. Changing them makes earlier settings read
     * as defaults.
     */
    private val preferencesUtils  = SharedPreferencesUtils(context, "preferences_sip_properties")
    private val cameraPreferencesUtils  = SharedPreferencesUtils(context, "preferences_athena10")

    override fun setForceEncryption(value: Boolean) {
        preferencesUtils.setBoolean(PREFS_FORCE_ENCRYPTION, value)
    }

    override fun isForceEncryption() : Boolean {
        // Defaults to true, so encryption is forced until something explicitly stores false.
        return preferencesUtils.getBoolean(PREFS_FORCE_ENCRYPTION, true)
    }

    override fun setBandwidth(bandwith: Int) {
        preferencesUtils.setInt(PREFS_XYCLOPS_BANDWIDTH, bandwith)
    }

    override fun getBandwidth() : Int {
        // Returns 1024000 when no bandwidth has been stored.
        return preferencesUtils.getInt(PREFS_XYCLOPS_BANDWIDTH, 1024000)
    }

    override fun setResolution(number: Int) {
        preferencesUtils.setInt(PREFS_XYCLOPS_RESOLUTION, number)
    }

    override fun getResolution() : Int {
        // With nothing stored, resolution reads as the Auto value and mode as H264.
        return preferencesUtils.getInt(PREFS_XYCLOPS_RESOLUTION, APIValue.VIDEO_RESOLUTION.Auto.value())
    }

    override fun setMode(number: Int) {
        preferencesUtils.setInt(PREFS_XYCLOPS_MODE, number)
    }

    override fun getMode() : Int {
        return preferencesUtils.getInt(PREFS_XYCLOPS_MODE, APIValue.VIDEO_MODE.H264.value())
    }

    override fun setCameraZoom(level: Int) {
        cameraPreferencesUtils.setInt(PREFS_CAMERA_ZOOM, level)
    }

    override fun getCameraZoom(): Int {
        // An unset zoom reads as 0. The same holds for pan and tilt through their parameterless
        // getters.
        return getCameraZoom(0)
    }

    override fun getCameraZoom(defValue: Int): Int {
        return cameraPreferencesUtils.getInt(PREFS_CAMERA_ZOOM, defValue)
    }

    override fun setCameraPan(level: Int) {
        cameraPreferencesUtils.setInt(PREFS_CAMERA_PAN, level)
    }

    override fun getCameraPan(): Int {
        return getCameraPan(0)
    }

    override fun getCameraPan(defValue: Int): Int {
        return cameraPreferencesUtils.getInt(PREFS_CAMERA_PAN, defValue)
    }

    override fun setCameraTilt(level: Int) {
        cameraPreferencesUtils.setInt(PREFS_CAMERA_TILT, level)
    }


    override fun getCameraTilt(): Int {
            return getCameraTilt(0)
    }

    override fun getCameraTilt(defValue: Int): Int {
        return cameraPreferencesUtils.getInt(PREFS_CAMERA_TILT, defValue)
    }

    override fun setPreferredCodec(codec: APIValue.VIDEO_MODE) {
        Logger.i("XXXX", "setPreferredCodec: ${codec.name}")
        // Stores value(), not the ordinal or name, which is why getPreferredCodec matches entries
        // on value().
        preferencesUtils.setInt(PREFS_PREFERRED_CODEC, codec.value())
    }

    override fun getPreferredCodec(): APIValue.VIDEO_MODE {
        // With no stored entry this resolves to H264. A stored number that matches no VIDEO_MODE
        // makes firstOrNull return null, and !! then throws NullPointerException.
        val storedValue = preferencesUtils.getInt(PREFS_PREFERRED_CODEC, APIValue.VIDEO_MODE.H264.value())
        val mode = APIValue.VIDEO_MODE.values().firstOrNull {
            it.value() == storedValue
        }!!

        Logger.i("XXXX", "getPreferredCodec: ${mode.name}")
        return mode
    }

    override fun setH264Provider(enabled: Boolean) {
        preferencesUtils.setBoolean(PREFS_H264_PROVIDER, enabled)
    }

    override fun setH265Provider(enabled: Boolean) {
        preferencesUtils.setBoolean(PREFS_H265_PROVIDER, enabled)
    }

    override fun getH264Provider(): Boolean {
        // Both provider flags default to true, so each provider counts as enabled until turned
        // off.
        return preferencesUtils.getBoolean(PREFS_H264_PROVIDER, true)
    }

    override fun getH265Provider(): Boolean {
        return preferencesUtils.getBoolean(PREFS_H265_PROVIDER, true)
    }

    /**
     * Copies privacy.png from assets into the cache on the first call only. Later calls find the
     * file and skip the copy.
     */
    override fun getPrivacyImagePath(): Single<String> {
        return Single.fromCallable {
            val nameProjection = "privacy.png"
            val iconPath = "${context.cacheDir.toString() + "/" + nameProjection}"

            val privacyImage: File = File(iconPath)
            if (!privacyImage.exists()) {
                try {
                    val inputstream = context.assets.open(nameProjection)
                    // The buffer is sized from available(), and the asset is read with a single
                    // read call.
                    val buffer = ByteArray(inputstream.available())
                    inputstream.read(buffer)
                    inputstream.close()
                    val fos = FileOutputStream(privacyImage)
                    fos.write(buffer)
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            privacyImage.path
        }
    }
}

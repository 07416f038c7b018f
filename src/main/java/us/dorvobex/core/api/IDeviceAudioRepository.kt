/*
 * Declares selection and listing of microphones and speakers as AudioDevice values, plus reporting
 * the connected device's firmware. Selecting and enumerating devices declare APIException. Reading
 * the current selection does not declare it.
 */
package us.dorvobex.core.api

import us.dorvobex.core.models.devices.AudioDevice
import us.dorvobex.sdk.api.APIException

interface IDeviceAudioRepository {
    @Throws(APIException::class)
    fun selectMicrophone(device: AudioDevice)
    @Throws(APIException::class)
    fun selectSpeaker(device: AudioDevice)
    @Throws(APIException::class)
    fun getAllMicrophones(): List<AudioDevice>
    @Throws(APIException::class)
    fun getAllSpeakers(): List<AudioDevice>
    fun getSelectedMicrophone(): AudioDevice
    fun getSelectedSpeaker(): AudioDevice
    /**
     * Both arguments are raw Int codes passed straight to the implementation.
     */
    fun autoSwitchToPreferredDevice(devices: Int, state: Int)
    fun getConnectedDeviceFirmwareVersion(): String
    fun getConnectedDeviceFirmwareName(): String
}

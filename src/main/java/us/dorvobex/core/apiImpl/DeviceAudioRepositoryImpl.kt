package us.dorvobex.core.apiImpl

import android.content.Context
import us.dorvobex.core.api.IDeviceAudioRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISettingsRepository.Companion.SETTING_NOT_SET
import us.dorvobex.core.models.devices.AudioDevice
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.UsbDeviceAttachReceiver
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIValue

/**
 * The engine's microphones and speakers. A device the user selects is remembered (by its hardware
 * id) and selected again whenever the engine's device list changes and it is available. The USB
 * audio device attached, if any, is followed through [UsbDeviceAttachReceiver], registered here.
 */
class DeviceAudioRepositoryImpl(
    private val sdkManager: ISDKManager,
    context: Context,
    private val usbDeviceAttachReceiver: UsbDeviceAttachReceiver,
    private val settingsRepository: ISettingsRepository
) : IDeviceAudioRepository {

    private val audioDeviceUtils = AudioDeviceUtils()

    init {
        // Registered with the application context, so the receiver does not hold any activity.
        usbDeviceAttachReceiver.register(context.applicationContext)
    }

    private fun AudioDeviceUtils.Device.toAudioDevice() = AudioDevice(index, uniqueId, name)

    @Throws(APIException::class)
    override fun selectMicrophone(device: AudioDevice) {
        // Selected before the choice is saved. If the engine throws APIException, the remembered
        // device is left unchanged.
        select(device, true)
        settingsRepository.setSelectedAudioProperty(KEY_INPUT, device.hardwareId)
    }

    @Throws(APIException::class)
    override fun selectSpeaker(device: AudioDevice) {
        select(device, false)
        settingsRepository.setSelectedAudioProperty(KEY_OUTPUT, device.hardwareId)
    }

    @Throws(APIException::class)
    override fun getAllMicrophones(): List<AudioDevice> =
        audioDeviceUtils.buildInputsList(sdkManager.getSDK()).map { it.toAudioDevice() }

    @Throws(APIException::class)
    override fun getAllSpeakers(): List<AudioDevice> =
        audioDeviceUtils.buildOutputsList(sdkManager.getSDK()).map { it.toAudioDevice() }

    override fun getSelectedMicrophone(): AudioDevice = current(true)

    override fun getSelectedSpeaker(): AudioDevice = current(false)

    /**
     * Called when the engine reports a device list or status change: the remembered microphone and
     * speaker are selected again if they are available and not already in use.
     */
    override fun autoSwitchToPreferredDevice(devices: Int, state: Int) {
        Logger.i(TAG, "autoSwitchToPreferredDevice() devices: $devices state: $state")
        try {
            val api = sdkManager.getSDK()
            for (input in listOf(true, false)) {
                val preferred = settingsRepository.getSelectedAudioProperty(if (input) KEY_INPUT else KEY_OUTPUT)
                // A kind with no remembered device keeps whatever the engine chose.
                if (preferred == SETTING_NOT_SET) continue
                val list = if (input) audioDeviceUtils.buildInputsList(api) else audioDeviceUtils.buildOutputsList(api)
                // Only an Available device with the remembered hardware id counts. Otherwise the
                // current selection stays.
                val device = list.firstOrNull {
                    it.uniqueId == preferred && it.status == APIValue.AUDIODEVICE_STATUS.Available.value()
                } ?: continue
                val current = if (input) AudioDeviceUtils.getAudioInputDevice(api) else AudioDeviceUtils.getAudioOutputDevice(api)
                // Skips re-selecting the device already in use.
                if (current.uniqueId != device.uniqueId) audioDeviceUtils.selectDevice(api, device, input)
            }
        } catch (e: APIException) {
            // One try covers both kinds, so a failure on the microphone also skips the speaker.
            Logger.e(TAG, "autoSwitchToPreferredDevice() failed", e)
        }
    }

    /** The version (bcdDevice) of the USB audio device attached, or "". */
    override fun getConnectedDeviceFirmwareVersion(): String = usbDeviceAttachReceiver.currentDevice()?.version.orEmpty()

    /** The product name of the USB audio device attached, or "". */
    override fun getConnectedDeviceFirmwareName(): String = usbDeviceAttachReceiver.currentDevice()?.productName.orEmpty()

    private fun select(device: AudioDevice, input: Boolean) {
        val api = sdkManager.getSDK()
        val list = if (input) audioDeviceUtils.buildInputsList(api) else audioDeviceUtils.buildOutputsList(api)
        // Matches by hardware id, then by index. If neither matches, first throws
        // NoSuchElementException.
        val target = list.firstOrNull { it.uniqueId == device.hardwareId } ?: list.first { it.index == device.key }
        audioDeviceUtils.selectDevice(api, target, input)
    }

    private fun current(input: Boolean): AudioDevice = try {
        val api = sdkManager.getSDK()
        (if (input) AudioDeviceUtils.getAudioInputDevice(api) else AudioDeviceUtils.getAudioOutputDevice(api)).toAudioDevice()
    } catch (e: APIException) {
        Logger.e(TAG, "selected ${if (input) "microphone" else "speaker"} unknown", e)
        // Index -1 with empty id and name stands for "unknown" when the engine cannot answer.
        AudioDevice(-1, "", "")
    }

    private companion object {
        const val TAG = "DeviceAudioRepository"
        /** The keys SetPreferredAudioDeviceUseCase writes the preferred devices under. */
        const val KEY_INPUT = "PreferredAudioInputDevice"
        const val KEY_OUTPUT = "PreferredAudioOutputDevice"
    }
}

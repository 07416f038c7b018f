/*
 * Reads and changes the engine's audio routing through property get and set calls on an API
 * handle. The device lists are rebuilt from the engine on every call, with nothing cached, so
 * indexes, status and the current device reflect the engine at that moment. The instance methods
 * only forward to companion functions, which Java callers reach as statics. Any property call can
 * throw APIException, and it propagates out unchanged.
 */
package us.dorvobex.core.util

import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.SDKResult

/**
 * The engine's audio devices, read through its properties the way cameras are: the PHONE category
 * counts the devices (PHONE_AUDIOINPUTS, PHONE_AUDIOOUTPUTS), each device has a category of its own
 * numbered from AUDIO_IN_1 (the inputs first, then the outputs) that holds its name, unique id,
 * capabilities and status, and AUDIO_INPUT / AUDIO_OUTPUT of the AUDIO category hold the unique id
 * of the device in use, the form SDKManagerImpl writes them in as the engine starts.
 */
class AudioDeviceUtils {

    /**
     * The engine does not report this kind; typeOf works it out from the unique id.
     */
    enum class DeviceType {
        Handset,
        Speaker,
        WiredHeadset,
        Bluetooth,
        Hdmi
    }

    /** One device: [index] among the inputs or the outputs, [status] an AUDIODEVICE_STATUS value. */
    data class Device(
        val index: Int,
        val name: String,
        val uniqueId: String,
        val capabilities: Int,
        val status: Int,
        val isInput: Boolean
    ) {
        /**
         * Because it is declared in the body, type is left out of the data class's equals,
         * hashCode and copy. It is computed again on each read.
         */
        val type: DeviceType
            get() = typeOf(uniqueId)
    }

    @Throws(APIException::class)
    fun buildInputsList(api: API): List<Device> = buildList(api, true)

    @Throws(APIException::class)
    fun buildOutputsList(api: API): List<Device> = buildList(api, false)

    @Throws(APIException::class)
    fun getCurrentAudioInput(api: API): Device = getAudioInputDevice(api)

    @Throws(APIException::class)
    fun getCurrentAudioOutput(api: API): Device = getAudioOutputDevice(api)

    /** True when the engine's echo suppressor is on. */
    @Throws(APIException::class)
    fun getEchoSuppressor(api: API): Boolean =
        api.getPropertyInt(APICategory.AUDIO.category(), APIProperty.AUDIO_ECHO_SUPPRESSOR.property()) != 0

    /** Makes [device] the input (when [selectInput]) or the output of the engine. */
    @Throws(APIException::class)
    fun selectDevice(api: API, device: Device, selectInput: Boolean) {
        // Only the unique id is written; the engine finds the device from it, and the Device's
        // index and status play no part.
        val property = if (selectInput) APIProperty.AUDIO_INPUT else APIProperty.AUDIO_OUTPUT
        api.setPropertyString(APICategory.AUDIO.category(), property.property(), device.uniqueId)
    }

    companion object {

        @JvmStatic
        @Throws(APIException::class)
        fun getAudioInputDevice(api: API): Device = current(api, true)

        @JvmStatic
        @Throws(APIException::class)
        fun getAudioOutputDevice(api: API): Device = current(api, false)

        /** True for the engine's report that the audio input changed (param1 category, param2 property). */
        @JvmStatic
        fun isSwitchInputNeeded(param1: Int, param2: Int): Boolean =
            param1 == APICategory.AUDIO.category() && param2 == APIProperty.AUDIO_INPUT.property()

        /** True for the engine's report that the audio output changed (param1 category, param2 property). */
        @JvmStatic
        fun isSwitchOutputNeeded(param1: Int, param2: Int): Boolean =
            param1 == APICategory.AUDIO.category() && param2 == APIProperty.AUDIO_OUTPUT.property()

        /** The kind of device, told by its unique id ("{0/handset.output}", "{hdmi.output}", a Bluetooth address …). */
        @JvmStatic
        fun typeOf(uniqueId: String): DeviceType {
            // Lowercasing makes the match case-insensitive. The checks run in order, so an id
            // containing both "handset" and "speaker" is Handset. Any id that matches none, an
            // empty one included, counts as Bluetooth.
            val id = uniqueId.lowercase()
            return when {
                id.contains("handset") -> DeviceType.Handset
                id.contains("speaker") -> DeviceType.Speaker
                id.contains("wired") -> DeviceType.WiredHeadset
                id.contains("hdmi") -> DeviceType.Hdmi
                else -> DeviceType.Bluetooth
            }
        }

        /**
         * The count is read once per list. A count of 0 gives an empty list without reading any
         * device category.
         */
        private fun buildList(api: API, inputs: Boolean): List<Device> =
            (0 until count(api, inputs)).map { readDevice(api, inputs, it) }

        /**
         * The input count is read from the PHONE category, and readDevice also uses it to offset
         * the output categories.
         */
        private fun count(api: API, inputs: Boolean): Int = api.getPropertyInt(
            APICategory.PHONE.category(),
            (if (inputs) APIProperty.PHONE_AUDIOINPUTS else APIProperty.PHONE_AUDIOOUTPUTS).property()
        )

        /** The device in use; HAPIRET_NOT_AVAILABLE while none of the listed ones is. */
        private fun current(api: API, inputs: Boolean): Device {
            // The id of the device in use is read first, then the whole list is rebuilt and
            // searched by that id.
            val uniqueId = api.getPropertyString(
                APICategory.AUDIO.category(),
                (if (inputs) APIProperty.AUDIO_INPUT else APIProperty.AUDIO_OUTPUT).property()
            )
            // Matching is on the unique id only, whatever the device's status.
            return buildList(api, inputs).firstOrNull { it.uniqueId == uniqueId }
                ?: throw APIException(SDKResult.HAPIRET_NOT_AVAILABLE)
        }

        private fun readDevice(api: API, inputs: Boolean, index: Int): Device {
            // Inputs sit at AUDIO_IN_1 plus their index, and outputs come after all the inputs.
            // With 2 inputs, output 0 is at AUDIO_IN_1 + 2 and output 1 at AUDIO_IN_1 + 3. The
            // input count is read again for each output.
            val category = APICategory.AUDIO_IN_1.category() + (if (inputs) 0 else count(api, true)) + index
            // A null name or unique id becomes an empty string, so typeOf reports such a device as
            // Bluetooth.
            return Device(
                index = index,
                name = api.getPropertyString(category, APIProperty.AUDIODEVICE_NAME.property()).orEmpty(),
                uniqueId = api.getPropertyString(category, APIProperty.AUDIODEVICE_UNIQUEID.property()).orEmpty(),
                capabilities = api.getPropertyInt(category, APIProperty.AUDIODEVICE_CAPABILITIES.property()),
                status = api.getPropertyInt(category, APIProperty.AUDIODEVICE_STATUS.property()),
                isInput = inputs
            )
        }
    }
}

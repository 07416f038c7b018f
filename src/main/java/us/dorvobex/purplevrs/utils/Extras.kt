/*
 * Holds key strings and one argument name for audio device selection, including a flag for whether
 * the selection is an input.
 */
package us.dorvobex.purplevrs.utils

object Extras {
    object Key {
        const val REQUEST_AUDIO_DEVICE_SELECTION = "REQUEST_AUDIO_DEVICE_SELECTION"
        const val AUDIO_DEVICE_SELECTION = "AUDIO_DEVICE_SELECTION"
    }

    object Args {
        const val AUDIO_DEVICE_SELECTION_IS_INPUT = "AUDIO_DEVICE_SELECTION_IS_INPUT"
    }
}

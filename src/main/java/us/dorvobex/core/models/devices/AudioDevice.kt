/*
 * Holds an audio device's integer key, hardware identifier and display name.
 */
package us.dorvobex.core.models.devices

data class AudioDevice (
        val key: Int,
        val hardwareId: String,
        val displayName: String
)

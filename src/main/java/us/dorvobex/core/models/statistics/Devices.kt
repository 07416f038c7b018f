/*
 * Holds a Camera plus audio input, audio output and flasher strings, all empty by default.
 */
package us.dorvobex.core.models.statistics

data class Devices(
    var camera: Camera = Camera(),
    var audioIn: String = "",
    var audioOut: String = "",
    var flasher: String = ""
)

/*
 * Camera zoom, pan and tilt, each with current level, step and bounds; only zoomLevel is mutable,
 * others need copy().
 */
package us.dorvobex.core.models.sip

data class LocalCameraState(

    var zoomLevel: Float = 1f,
    val zoomStep: Float = 0.1f,
    val zoomMax: Float = 1f,
    val zoomMin: Float = 0.1f,

    val panLevel: Float = 0.5f,
    val panStep: Float = 0.1f,
    val panMax: Float = 1f,
    val panMin: Float = 0f,

    val tiltLevel: Float = 0.5f,
    val tiltStep: Float = 0.1f,
    val tiltMax: Float = 1f,
    val tiltMin: Float = 0f
)

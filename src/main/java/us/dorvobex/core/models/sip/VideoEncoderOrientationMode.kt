/*
 * Lists the orientation choices for video encoding: landscape, portrait or automatic.
 */
package us.dorvobex.core.models.sip

enum class VideoEncoderOrientationMode {
    Landscape,
    Portrait,
    Automatic,
}

/*
 * Mirrors the five codec fields of CodecAvailable, each "None" by default, for the selected
 * codecs.
 */
package us.dorvobex.core.models.statistics

class CodecSelected {

    var h263: String = "None"
    var h264: String = "None"
    var h265: String = "None"
    var vp8: String = "None"
    var vp9: String = "None"
}

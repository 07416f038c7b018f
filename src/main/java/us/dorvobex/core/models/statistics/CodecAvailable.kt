/*
 * Holds one mutable string per video codec, and each reads "None" until it is set.
 */
package us.dorvobex.core.models.statistics

class CodecAvailable {

    var h263: String = "None"
    var h264: String = "None"
    var h265: String = "None"
    var vp8: String = "None"
    var vp9: String = "None"
}

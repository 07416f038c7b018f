/*
 * Pairs a CodecSelected with a CodecAvailable and forwards one setter and one getter per codec to
 * the matching field of each. The accessors work on whatever object the two properties hold at the
 * moment of the call. Replacing codecSelected or codecAvailable therefore changes what later
 * getters return, and it drops any values set earlier.
 */
package us.dorvobex.core.models.statistics

class CodecInfo {

    /**
     * Until a setter runs, every getter returns "None", which is the default in both nested
     * classes.
     */
    var codecSelected: CodecSelected = CodecSelected()
    var codecAvailable: CodecAvailable = CodecAvailable()
    /**
     * Setters store the given string as is and do no checking, so an empty string replaces "None".
     */
    fun setAvailableH263(value: String) {
        codecAvailable.h263 = value
    }

    fun setAvailableH264(value: String) {
        codecAvailable.h264 = value
    }

    fun setAvailableH265(value: String) {
        codecAvailable.h265 = value
    }

    fun setAvailableVP9(value: String) {
        codecAvailable.vp9 = value
    }

    fun setAvailableVP8(value: String) {
        codecAvailable.vp8 = value
    }

    fun setSelectedH263(value: String) {
        codecSelected.h263 = value
    }

    fun setSelectedH264(value: String) {
        codecSelected.h264 = value
    }

    fun setSelectedH265(value: String) {
        codecSelected.h265 = value
    }

    fun setSelectedVP8(value: String) {
        codecSelected.vp8 = value
    }

    fun setSelectedVP9(value: String) {
        codecSelected.vp9 = value
    }

    fun getAvailableH263(): String {
        return codecAvailable.h263
    }

    fun getAvailableH264(): String {
        return codecAvailable.h264
    }

    fun getAvailableH265(): String {
        return codecAvailable.h265
    }

    fun getAvailableVP8(): String {
        return codecAvailable.vp8
    }

    fun getAvailableVP9(): String {
        return codecAvailable.vp9
    }

    fun getSelectedH263(): String {
        return codecSelected.h263
    }

    fun getSelectedH264(): String {
        return codecSelected.h264
    }

    fun getSelectedH265(): String {
        return codecSelected.h265
    }

    fun getSelectedVP8(): String {
        return codecSelected.vp8
    }

    fun getSelectedVP9(): String {
        return codecSelected.vp9
    }
}

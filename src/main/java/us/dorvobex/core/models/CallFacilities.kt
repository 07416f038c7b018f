/*
 * Describes call facilities as bit flags packed into one Int and combined with bitwise or, so Hold
 * or TextMessages gives 0x101. contains tests for a flag and toString renders the set as text.
 */
package us.dorvobex.core.models

object CallFacilities {
    const val None: Int = 0x00000000
    const val Hold: Int = 0x00000001
    const val Transfer: Int = 0x00000002
    const val TextMessages: Int = 0x00000100
    const val T140Text: Int = 0x00000200
    const val Emergency: Int = 0x00000400
    const val H450Hold = 0x00010000
    const val H450Transfer = 0x00020000

    /**
     * True when any bit of requestedFlag is set in value. A mask of 0x3 therefore matches Hold or
     * Transfer alone, and None (0) never matches.
     */
    fun contains(value: Int, requestedFlag: Int): Boolean {
        return (value and requestedFlag) != 0
    }

    /**
     * Checks the flags in a fixed order from Hold to H450Transfer and ignores bits that are not
     * listed. A value with none of them yields "None".
     */
    fun toString(value: Int): String {
        val ret = StringBuffer()
        if (contains(value, Hold)) {
            pad(ret).append("Hold").append("|")
        }
        if (contains(value, Transfer)) {
            pad(ret).append("Transfer").append("|")
        }
        if (contains(value, TextMessages)) {
            pad(ret).append("TextMessages").append("|")
        }
        if (contains(value, T140Text)) {
            pad(ret).append("T140Text").append("|")
        }
        if (contains(value, Emergency)) {
            pad(ret).append("Emergency").append("|")
        }
        if (contains(value, H450Hold)) {
            pad(ret).append("H450Hold").append("|")
        }
        if (contains(value, H450Transfer)) {
            pad(ret).append("H450Transfer").append("|")
        }

        if (ret.isEmpty()) {
            ret.append("None")
        }

        return ret.toString()
    }

    private fun pad(sb: StringBuffer): StringBuffer {
        if (sb.isNotEmpty()) {
            sb.append("|")
        }
        return sb
    }
}

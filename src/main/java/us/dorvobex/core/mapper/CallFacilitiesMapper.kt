package us.dorvobex.core.mapper

class CallFacilitiesMapper : Mapper<Int, Int>() {
    /**
     * Bits outside the seven checked below are dropped. For example, 0x00000307 maps to 0x00000303
     * because bit 0x4 is not kept.
     */
    override fun map(value: Int): Int {
        // Keeps only the supported facility flags of the value

        var flags = 0

        if (value and 0x00000001 != 0) {
            flags = flags or 0x00000001
        }

        if (value and 0x00000002 != 0) {
            flags = flags or 0x00000002
        }

        if (value and 0x00000100 != 0) {
            flags = flags or 0x00000100
        }

        if (value and 0x00000200 != 0) {
            flags = flags or 0x00000200
        }

        if (value and 0x00000400 != 0) {
            flags = flags or 0x00000400
        }

        if (value and 0x00000000_00010000 != 0L.toInt()) {
            flags = flags or 0x00010000
        }

        if (value and 0x00000000_00020000 != 0L.toInt()) {
            flags = flags or 0x00020000
        }

        return flags
    }

    override fun reverseMap(value: Int): Int {
        throw UnsupportedOperationException()
    }
}

/*
 * Filters an SDK facility bitmask down to the seven CallFacilities flags the app knows and drops
 * every other bit. Mapping back is unsupported.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.CallFacilities

class CallFacilitiesMapper : Mapper<Int, Int>() {
    override fun map(value: Int): Int {
        // Keeps only the supported facility flags of the value

        var flags = 0

        // Each check ANDs one flag against the input and ORs it into the result when present; for
        // example, an input holding Hold, Transfer and an unknown bit yields just Hold or
        // Transfer.
        if (value and CallFacilities.Hold != 0) {
            flags = flags or CallFacilities.Hold
        }

        if (value and CallFacilities.Transfer != 0) {
            flags = flags or CallFacilities.Transfer
        }

        if (value and CallFacilities.TextMessages != 0) {
            flags = flags or CallFacilities.TextMessages
        }

        if (value and CallFacilities.T140Text != 0) {
            flags = flags or CallFacilities.T140Text
        }

        if (value and CallFacilities.Emergency != 0) {
            flags = flags or CallFacilities.Emergency
        }

        if (value and CallFacilities.H450Hold != 0) {
            flags = flags or CallFacilities.H450Hold
        }

        if (value and CallFacilities.H450Transfer != 0) {
            flags = flags or CallFacilities.H450Transfer
        }

        // An input of zero, or one with only unrecognised bits, returns 0.
        return flags
    }

    override fun reverseMap(value: Int): Int {
        throw UnsupportedOperationException()
    }
}

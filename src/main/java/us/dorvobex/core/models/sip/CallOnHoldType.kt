package us.dorvobex.core.models.sip

/**
 * The types of call hold states.
 */
enum class CallOnHoldType(val value: Int) {
    /**
     * Connected
     */
    None(0),

    /**
     * On hold by the local end point
     */
    Local(1),

    /**
     * On hold by the remote end point
     */
    Remote(2);

    companion object {
        /**
         * Find the behaviour that has a matching value
         *
         * @param type the value of the behaviour to find
         *
         * @return the found hold type
         */
        @JvmStatic
        fun find(type: Int): CallOnHoldType {
            // The search relies on values() being in ascending value order. It stops at the first
            // larger value, for example 1 when looking up 0.
            for (behaviour in values()) {
                if (behaviour.value > type) break
                if (behaviour.value == type) return behaviour
            }
            // Any value other than 0, 1 or 2, including negatives, throws here rather than
            // returning a default.
            throw java.lang.IllegalArgumentException("Can't find CallOnHoldType for: ")
        }
    }
}

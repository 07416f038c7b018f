/*
 * Holds the mutable registration status of one indexed SIP account, with a factory that builds the
 * default state for a given index and a readable string form.
 */
package us.dorvobex.core.models.sip

class SIPRegistrationState(
    var index: Int = -1,
    var username: String = "",
    var registrar: String = "",
    var event: RegistrationEvent = RegistrationEvent.RegistrationRemoved,
    var genericResult: SDKGenericResult? = null,
    var isSecure: Boolean = false
) {

    companion object {
        @JvmStatic
        fun defaultState(index: Int): SIPRegistrationState {
            return SIPRegistrationState().apply { this.index = index }
        }
    }

    /**
     * Falls back to -1 when no generic result is set, the same value the default index uses.
     */
    val rawResult: Int
        get() {
            return genericResult?.rawResponse ?: -1
        }

    override fun toString(): String {
        return "[index: ${index} username: ${username} registrar: ${registrar} event: ${event} isSecure: ${isSecure}]"
    }
}

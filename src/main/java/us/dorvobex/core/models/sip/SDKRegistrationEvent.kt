/*
 * Carries one registration outcome in mutable fields. With no arguments, as defaultEvent returns,
 * it describes a removed registration at index -1 with a NOTOK, 400 Bad Request result.
 */
package us.dorvobex.core.models.sip

data class SDKRegistrationEvent(
    var event: RegistrationEvent = RegistrationEvent.RegistrationRemoved,
    var index: Int = -1,
    var result: SDKGenericResult = SDKGenericResult(
        -1,
        -1,
        -1,
        SDKResult.NOTOK,
        SIPResult.SIP_400_BadRequest
    ),
    var isSecure: Boolean = false
) {
    companion object {
        @JvmStatic
        fun defaultEvent() = SDKRegistrationEvent()
    }
    
    /**
     * Reads rawResponse from the current result on each access, so it follows any reassignment of
     * result.
     */
    val rawResult: Int get() = result.rawResponse

    val genericResult: SDKGenericResult get() = result
    
    override fun toString(): String = "[index: $index event: $event"
}

/*
 * Selects registration failures caused by authentication: the event must be RegistrationFailed and
 * its SIP result must be 401 Unauthorized, 403 Forbidden or 407 Proxy Authentication Required. Any
 * other result, or any event that is not a failure, yields false.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKRegistrationEvent
import us.dorvobex.core.models.sip.SIPResult

internal object PhoenixAppRegistrationFailureFilter : (SDKRegistrationEvent) -> Boolean {
    override fun invoke(it: SDKRegistrationEvent): Boolean {
        return it.event == RegistrationEvent.RegistrationFailed && (it.result.sipResult == SIPResult.SIP_401_Unauthorized || it.result.sipResult == SIPResult.SIP_403_Forbidden || it.result.sipResult == SIPResult.SIP_407_ProxyAuthenticationRequired)
    }
}

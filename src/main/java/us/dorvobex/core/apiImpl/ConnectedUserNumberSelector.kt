/*
 * Picks the registration state at the fixed SIP slot index; an index outside the array throws.
 */
package us.dorvobex.core.apiImpl

import us.dorvobex.core.models.sip.SIPRegistrationState

internal class ConnectedUserNumberSelector(private val sipSlotIndex: Int) : (Array<SIPRegistrationState>) -> SIPRegistrationState {
    override fun invoke(sipRegs: Array<SIPRegistrationState>) =  sipRegs[sipSlotIndex]
}

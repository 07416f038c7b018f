/*
 * Combines SIP registration states with the app state from the captured flag and state pair,
 * dropping the flag and putting the state first.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.purplevrs.common.AppStateHolder

internal class SipRegsWithState(
    private val appState: Pair<Boolean, AppStateHolder.State>
) : (Array<SIPRegistrationState>) -> Pair<AppStateHolder.State, Array<SIPRegistrationState>>
{
    override fun invoke(sipRegs: Array<SIPRegistrationState>) =
        Pair(appState.second, sipRegs)
}

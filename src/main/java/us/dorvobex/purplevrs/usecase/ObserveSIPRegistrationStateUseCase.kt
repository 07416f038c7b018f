/*
 * Exposes the SIP registration manager's registration states, one array per emission, by
 * converting the manager's stream to an Observable in the SimpleUseCase create hook.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.SIPRegistrationState

class ObserveSIPRegistrationStateUseCase @Inject constructor(
    private val sipRegistrationManager: ISIPRegistrationManager
) : SimpleUseCase<Array<SIPRegistrationState>>() {

    override fun create(): Observable<Array<SIPRegistrationState>> =
        sipRegistrationManager.getSIPRegistrationStates().toObservable()
}

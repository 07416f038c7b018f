/*
 * Exposes the SIP registration manager's event stream as an Observable; callers subscribe to
 * execute directly, with no UseCase base class.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.SDKRegistrationEvent

class ObserveSIPRegistrationEventsUseCase @Inject constructor(
    private val sipRegistrationManager: ISIPRegistrationManager
) {

    fun execute(): Observable<SDKRegistrationEvent> =
        sipRegistrationManager.getRegistrationEvents().toObservable()
}

/*
 * Picks, from all current SIP registration states, the event belonging to one of the given user's
 * ten-digit numbers, matching a state's username exactly against each number. States are scanned
 * in array order, and the user's numbers inside each state, so the earliest matching state in the
 * array decides the result.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState

class MainViewModelUserRegistrationEvent(private val user: UserEntity) :
    (Array<SIPRegistrationState>) -> RegistrationEvent {
    override fun invoke(registrationStates: Array<SIPRegistrationState>): RegistrationEvent {
        // Returned when no state's username matches any of the user's ten-digit numbers, including
        // when either array is empty.
        var userState: RegistrationEvent = RegistrationEvent.RegistrationRemoved
        registrationStates.forEach { registrationState ->
            user.tenDigitNumbers.forEach { number ->
                if (number.number == registrationState.username) {
                    // The first match wins, so a later state for another of the user's numbers is
                    // never examined.
                    return registrationState.event
                }
            }
        }
        return userState
    }
}

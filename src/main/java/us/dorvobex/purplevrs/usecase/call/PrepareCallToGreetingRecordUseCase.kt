/*
 * Builds an outgoing service-type CallInfo to the fixed number "108" and sets the current user's
 * id as destinationUserId. The CallInfo is created anew on each subscription.
 */
package us.dorvobex.purplevrs.usecase.call

import io.reactivex.Single

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.purplevrs.model.CallInfo

class PrepareCallToGreetingRecordUseCase internal constructor(
        val userRepository: IUserRepository) {

    /**
     * Fails if the current user cannot be loaded, and in that case no CallInfo is built.
     */
    fun execute(): Single<CallInfo> =
        userRepository.getCurrentUser().flatMap { (id) ->
                Single.defer {
                    Single.fromCallable {
                        // Service call to the greeting recording number
                        val callInfo = CallInfo(1, CallDirection.Outgoing, "108")
                        callInfo.setCallType(CallType.SERVICE_CALL)
                        callInfo.destinationUserId = id

                        callInfo
                    }
                }
            }
}

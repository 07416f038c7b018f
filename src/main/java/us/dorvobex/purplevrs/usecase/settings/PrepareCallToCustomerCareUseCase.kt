/*
 * Builds the CallInfo for an outgoing service call to the current environment's customer care
 * number, tagged with the current user's id. The user lookup runs first, and the number is read
 * only after it emits. If the user lookup fails, no CallInfo is produced.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.CallInfo

class PrepareCallToCustomerCareUseCase(
    val settingsRepository: ISettingsRepository,
    val userRepository: IUserRepository,
    val environmentRepository: IEnvironmentRepository
) {

    fun execute(): Single<CallInfo> =
        userRepository.getCurrentUser()
            .flatMap { (id): UserEntity ->
                Single.just(environmentRepository.currentEnvironment.customerCareNumber)
                    .map {
                        // The customer care number is passed through NumberUtil.unformatNumber
                        // before it becomes the call's number.
                        CallInfo(
                            1,
                            CallDirection.Outgoing,
                            NumberUtil.unformatNumber(it)
                        ).apply {
                            callType = CallType.SERVICE_CALL
                            // id is the first component destructured from the current UserEntity.
                            destinationUserId = id
                        }
                    }
            }
}

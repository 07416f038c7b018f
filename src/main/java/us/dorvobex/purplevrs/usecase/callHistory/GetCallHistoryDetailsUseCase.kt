/*
 * Loads one call history record by server ID and maps it to a CallHistoryItem for a single RxJava
 * result.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import io.reactivex.Single
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.purplevrs.mapper.CallHistoryMapper
import us.dorvobex.purplevrs.model.CallHistoryItem

class GetCallHistoryDetailsUseCase(
        private val callHistoryRepository: ICallHistoryRepository
) {

    fun execute(serverID: Long): Single<CallHistoryItem> {

        return callHistoryRepository.getCallHistoryRecordByServerID(serverID)
                .map {
                    // A new mapper is built for each record; repository errors reach the
                    // subscriber unmapped.
                    CallHistoryMapper().map(it)
                }

    }

}

/*
 * Turns a stored call-history row into a display item, choosing the call type from the row's type
 * text and the shown number from the call's direction. A type outside the four known labels, or a
 * null row, ends in an exception rather than a partial item, and the reverse direction yields no
 * entity.
 */
package us.dorvobex.purplevrs.mapper

import us.dorvobex.core.database.entity.CallHistoryEntity
import us.dorvobex.core.mapper.Mapper
import us.dorvobex.purplevrs.model.CallHistoryItem

class CallHistoryMapper : Mapper<CallHistoryEntity?, CallHistoryItem>() {
    override fun map(value: CallHistoryEntity?): CallHistoryItem {
        val contactName = value?.contactName.orEmpty()
        // Only these four exact strings are recognised; any other text, for example "Dialed -
        // Busy", leaves type null.
        val type = value?.type?.let {  callType ->
            when (callType) {
                "Received - Missed Call" ->
                    CallHistoryItem.CallType.IncomingMissed
                "Received - Connected Call" ->
                    CallHistoryItem.CallType.IncomingConnected
                "Dialed - Connected Call" ->
                    CallHistoryItem.CallType.OutgoingConnected
                "Dialed - Missed Call" ->
                    CallHistoryItem.CallType.OutgoingMissed
                else -> null
            }
        }
        return value?.let {
            type?.let { callType ->
                val isOutGoing =
                    callType == CallHistoryItem.CallType.OutgoingMissed ||
                            callType == CallHistoryItem.CallType.OutgoingConnected
                // Outgoing calls show the callee, incoming calls the caller
                val number = if (isOutGoing) it.destination else it.source
                CallHistoryItem(
                    it.id,
                    it.serverId,
                    callType,
                    contactName,
                    number,
                    it.startDateUTC,
                    it.duration,
                    isPrivate = it.isAnonymous
                )
            } ?: run {
                // Reached when the row exists but its type text matched none of the four labels.
                throw IllegalArgumentException("Can't map call type: ${it.type!!}")
            }
        } ?: run {
            throw IllegalArgumentException("Can't map call type: ${value?.type!!}")
        }
    }

    /**
     * Always returns null, so items cannot be turned back into entities through this mapper.
     */
    override fun reverseMap(value: CallHistoryItem): CallHistoryEntity? {
        return null
    }


}

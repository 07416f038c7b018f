/*
 * Converts prison call settings between the network model and a per-user database entity, turning
 * the call timer into a Long for storage and back into an Int on the way out.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.PrisonInfoEntity
import us.dorvobex.core.network.model.PrisonInfo

class PrisonInfoEntityMapper(
    private val userId: Long
) : Mapper<PrisonInfo, PrisonInfoEntity>() {

    override fun map(value: PrisonInfo): PrisonInfoEntity {
        return PrisonInfoEntity(
            userId = userId,
            callTimer = value.callTimer.toLong(),
            isPrison = value.isPrison,
            isSingleCallMode = value.isSingleCallMode,
            outboundAnnouncement = value.outboundAnnouncement
        )
    }

    override fun reverseMap(value: PrisonInfoEntity): PrisonInfo {
        // Arguments are positional, so they must follow PrisonInfo's constructor order; a null
        // outboundAnnouncement becomes an empty string.
        return PrisonInfo(
            value.callTimer.toInt(),
            value.isPrison,
            value.isSingleCallMode,
            value.outboundAnnouncement.orEmpty()
        )
    }
}

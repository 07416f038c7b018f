/*
 * Converts a calling device from the network model into a database entity owned by the user set at
 * construction, and converts it back.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.CallingDeviceEntity
import us.dorvobex.core.network.model.CallingDevice

class CallingDeviceEntityMapper(private val userId: Long) :
    Mapper<CallingDevice, CallingDeviceEntity>() {
    override fun map(value: CallingDevice): CallingDeviceEntity {
        return CallingDeviceEntity(
            serverId = value.id,
            destination = value.destination,
            destinationType = value.destinationType,
            primaryDestination = value.primaryDestination,
            userId = userId,
        )
    }

    /**
     * The owning userId is not carried back, and a null destination or destination type becomes an
     * empty string.
     */
    override fun reverseMap(value: CallingDeviceEntity): CallingDevice {
        return CallingDevice(
            id = value.serverId,
            destinationType = value.destinationType ?: "",
            destination = value.destination ?: "",
            primaryDestination = value.primaryDestination,
        )
    }
}

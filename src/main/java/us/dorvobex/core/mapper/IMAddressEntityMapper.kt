/*
 * Converts an IM address between its network form and a database entity, storing the network id as
 * serverId and tagging the row with the user id.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.IMAddressEntity
import us.dorvobex.core.network.model.IMAddress

class IMAddressEntityMapper(
    private val mUserId: Long
) : Mapper<IMAddress, IMAddressEntity>() {

    override fun map(value: IMAddress): IMAddressEntity {
        return IMAddressEntity(
            userId = mUserId,
            serverId = value.id,
            address = value.address
        )
    }

    override fun reverseMap(value: IMAddressEntity): IMAddress {
        return IMAddress().apply {
            id = value.serverId
            address = value.address.orEmpty()
        }
    }
}

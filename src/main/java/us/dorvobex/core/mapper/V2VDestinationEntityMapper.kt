/*
 * Converts a V2VDestination to and from V2VDestinationEntity. The entity is linked to the user id
 * given at construction and starts with id 0. On the way back, null strings are replaced with "".
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.V2VDestinationEntity
import us.dorvobex.core.network.model.V2VDestination

class V2VDestinationEntityMapper(private val userId: Long) : Mapper<V2VDestination, V2VDestinationEntity>() {

    override fun map(value: V2VDestination): V2VDestinationEntity {
        // An id of 0 leaves the key to the database, as in UserEntityMapper. order is stored as
        // v2VDestinationOrder.
        return V2VDestinationEntity(
            id = 0L,
            userId = userId,
            destination = value.destination,
            isPrimaryDestination = value.isPrimaryDestination,
            v2VDestinationOrder = value.order,
            v2VDestinationID = value.v2vDestinationId,
            v2VDestinationTypeID = value.v2vDestinationTypeId,
            v2VDestinationTypeName = value.v2vDestinationTypeName
        )
    }

    override fun reverseMap(value: V2VDestinationEntity): V2VDestination {
        // The arguments are positional, so their order must match the V2VDestination constructor.
        // The entity's id and userId are dropped.
        return V2VDestination(
            value.destination ?: "",
            value.isPrimaryDestination,
            value.v2VDestinationOrder,
            value.v2VDestinationID,
            value.v2VDestinationTypeID ?: "",
            value.v2VDestinationTypeName ?: ""
        )
    }
}

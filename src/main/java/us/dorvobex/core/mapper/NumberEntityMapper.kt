/*
 * Converts phone numbers between the app model and the database entity, deciding the blocked flag
 * from a list of blocked numbers given at construction.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.Number as EntityNumber
import us.dorvobex.core.models.Number as ModelNumber

class NumberEntityMapper(
    private val blockedNumbers: List<String>
) : Mapper<ModelNumber, EntityNumber>() {

    override fun map(value: ModelNumber): EntityNumber {
        return EntityNumber(
            serverId = value.id,
            isFavorite = value.isFavorite,
            isBlocked = blockedNumbers.contains(value.number),
            number = value.number,
            typeDescription = value.typeDescription,
            typeID = value.typeId
        )
    }

    override fun reverseMap(value: EntityNumber): ModelNumber {
        return ModelNumber().apply {
            id = value.serverId
            number = value.number
            typeId = value.typeID
            typeDescription = value.typeDescription
            isFavorite = value.isFavorite
            // Copies the stored flag rather than checking blockedNumbers again.
            isBlocked = value.isBlocked
        }
    }
}

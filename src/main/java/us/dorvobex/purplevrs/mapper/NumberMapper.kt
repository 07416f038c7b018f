/*
 * Copies phone-number fields one to one between the database entity and the UI model. map turns a
 * null number or type description into an empty string, and reverseMap fills a newly built entity
 * field by field.
 */
package us.dorvobex.purplevrs.mapper

import us.dorvobex.core.mapper.Mapper

class NumberMapper : Mapper<us.dorvobex.core.database.entity.Number, us.dorvobex.purplevrs.model.Number>() {

    override fun map(value: us.dorvobex.core.database.entity.Number): us.dorvobex.purplevrs.model.Number {
        return us.dorvobex.purplevrs.model.Number(
            value.id,
            value.serverId,
            value.contactId,
            value.isFavorite,
            value.isBlocked,
            value.number ?: "",
            value.typeDescription ?: "",
            value.typeID
        )
    }

    override fun reverseMap(value: us.dorvobex.purplevrs.model.Number): us.dorvobex.core.database.entity.Number {
        // Unlike ContactMapper.reverseMap, the id is copied without any check, so whatever id the
        // model holds lands on the entity.
        val number = us.dorvobex.core.database.entity.Number()
        number.id = value.id
        number.serverId = value.serverId
        number.contactId = value.contactId
        number.isFavorite = value.isFavorite
        number.isBlocked = value.isBlocked
        number.number = value.number
        number.typeDescription = value.typeDescription
        number.typeID = value.typeID
        return number
    }
}

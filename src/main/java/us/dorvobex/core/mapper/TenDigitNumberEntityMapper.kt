/*
 * Converts ten-digit numbers between the network model and a per-user database entity, storing the
 * network id as serverId.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.network.model.TenDigitNumber

class TenDigitNumberEntityMapper(
    private val mUserId: Long
) : Mapper<TenDigitNumber, TenDigitNumberEntity>() {

    override fun map(value: TenDigitNumber): TenDigitNumberEntity {
        return TenDigitNumberEntity(
            userId = mUserId,
            serverId = value.id,
            number = value.number,
            type = value.type
        )
    }

    override fun reverseMap(value: TenDigitNumberEntity): TenDigitNumber {
        // Null number or type columns come back as empty strings, and the user id is not part of
        // the network model.
        return TenDigitNumber(
            id = value.serverId,
            number = value.number.orEmpty(),
            type = value.type.orEmpty()
        )
    }
}

/*
 * Wraps a blocked number string in an entity owned by the user given at construction, and unwraps
 * it again; a null stored number comes back as an empty string.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.BlockedNumberEntity

class BlockedNumberEntityMapper(private val userId: Long) :
    Mapper<String, BlockedNumberEntity>() {

    override fun map(value: String): BlockedNumberEntity {
        return BlockedNumberEntity(
            number = value,
            userId = userId
        )
    }

    override fun reverseMap(value: BlockedNumberEntity): String {
        return value.number ?: ""
    }
}

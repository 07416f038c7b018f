/*
 * Copies an E911 address between the network model and its database entity, attaching the owning
 * user's id on the way in.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.network.model.E911Address

class E911AddressEntityMapper(
    private val mUserId: Long
) : Mapper<E911Address, E911AddressEntity>() {

    override fun map(value: E911Address): E911AddressEntity {

        return E911AddressEntity(
            userId = mUserId,
            addressIsHomeOrWork = value.addressIsHomeOrWork,
            city = value.city,
            state = value.state,
            street1 = value.street1,
            street2 = value.street2,
            zip = value.zip
        )
    }

    override fun reverseMap(value: E911AddressEntity): E911Address {
        // Null entity columns become empty strings, so the network model always gets non-null
        // text; userId is not carried back.
        return E911Address(
            addressIsHomeOrWork = value.addressIsHomeOrWork.orEmpty(),
            city = value.city.orEmpty(),
            state = value.state.orEmpty(),
            street1 = value.street1.orEmpty(),
            street2 = value.street2.orEmpty(),
            zip = value.zip.orEmpty()
        )
    }
}

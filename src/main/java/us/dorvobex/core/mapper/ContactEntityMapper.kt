/*
 * Turns a Contacts model into a Contact entity for one user, stamped with the current time and
 * with names trimmed, null names becoming empty. Phone numbers go through NumberEntityMapper, and
 * an avatar is handed to the file converter under its hash.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.models.Contacts
import us.dorvobex.core.util.FilesConverterUtils

class ContactEntityMapper(
    private val userId: Long,
    private val numberMapper: NumberEntityMapper,
    private val mConverterUtils: FilesConverterUtils?
) : Mapper<Contacts, Contact>() {

    override fun map(value: Contacts): Contact {
        val result = Contact(
            serverId = value.id,
            userId = userId,
            lastUpdate = System.currentTimeMillis(),
            firstName = value.firstName.orEmpty().trim(),
            lastName = value.lastName.orEmpty().trim(),
            vcoPreference = value.vcoPreference,
            language = value.language,
            sourceType = value.sourceType
        )

        if (value.numbers != null) {
            val numbers = numberMapper.map(value.numbers.asList()).toMutableList()
            // Each number is linked to the contact by its server id, value.id, not by a local row
            // id.
            numbers.forEach { number -> number.contactId = value.id }
            result.numbers = numbers
        }

        val avatarBase64 = value.avatarBase64
        if (avatarBase64 != null && mConverterUtils != null) {
            // String.hashCode gives the key that both the converter and avatarHash use; with no
            // converter, avatarHash keeps the Contact default.
            val imageHash = avatarBase64.hashCode()
            mConverterUtils.addBase64(avatarBase64, imageHash)

            result.avatarHash = imageHash
        }
        return result
    }

    override fun reverseMap(value: Contact): Contacts {
        return Contacts()
    }
}

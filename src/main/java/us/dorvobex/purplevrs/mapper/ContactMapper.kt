/*
 * Converts contacts between the database entity and the UI item, and hands each contact's phone
 * numbers to the injected NumberMapper in both directions. map copies every field the item holds,
 * while reverseMap builds a fresh entity and carries back only the fields it names.
 */
package us.dorvobex.purplevrs.mapper

import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.mapper.Mapper
import us.dorvobex.purplevrs.model.ContactItem

class ContactMapper(
    private val mNumberMapper: NumberMapper
) : Mapper<Contact, ContactItem>() {

    override fun map(contact: Contact): ContactItem {
        val contactItem = ContactItem(
            contact.id,
            contact.serverId,
            contact.userId,
            contact.firstName ?: "",
            contact.lastName ?: "",
            vcoPreference  = contact.vcoPreference,
            language = contact.language,
            sourceType = contact.sourceType
        )
        contact.numbers?.let {
            contactItem.numbers = mNumberMapper.map(it).toMutableList()
        }
        contactItem.avatarHashCode = contact.avatarHash
        contactItem.avatarPath = contact.avatarPath
        contactItem.deviceContactId = contact.deviceContactId
        // The entity's type is matched to the item enum by constant name, so valueOf throws if
        // ContactItem.Type has no constant of that name.
        contactItem.contactType =
            ContactItem.Type.valueOf(contact.type.name)
        return contactItem
    }

    override fun reverseMap(value: ContactItem): Contact {
        val contact = Contact()
        // An id of -1 leaves the new entity's default id in place instead of copying it.
        if (value.id != -1L) {
            contact.id = value.id
        }
        contact.language = value.language
        contact.serverId = value.serverId
        contact.userId = value.userId
        contact.firstName = value.firstName
        contact.lastName = value.lastName
        contact.vcoPreference = value.vcoPreference
        contact.sourceType = value.sourceType
        contact.avatarHash = value.avatarHashCode
        contact.numbers = mNumberMapper.reverseMap(value.numbers).toMutableList()
        return contact
    }
}

/*
 * Builds the starting contact for the edit screen. It reuses the extra contact when that contact
 * has at least one number; otherwise it makes a fresh contact with a single empty Main number.
 * Either result gets the user's id.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number

internal class InitNewContactBuilder internal constructor(
        private val extraNewContact: ContactItem?
) : (UserEntity) -> ContactItem {
    override fun invoke(user: UserEntity): ContactItem {
        var newContact = ContactItem().apply {
            numbers = mutableListOf()
        }
        val numbersFromRecentContacts = extraNewContact?.numbers
        if (extraNewContact != null && numbersFromRecentContacts != null && numbersFromRecentContacts.isNotEmpty()) {
            // The extra contact object itself is returned and later mutated rather than copied, so
            // its userId changes too.
            newContact = extraNewContact
        } else {
            val n = Number().apply {
                typeID = Number.Type.Main.typeId
                number = ""
            }
            newContact.numbers?.add(n);
        }

        newContact.userId = user.id

        return newContact
    }
}

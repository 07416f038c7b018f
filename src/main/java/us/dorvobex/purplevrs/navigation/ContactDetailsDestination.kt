package us.dorvobex.purplevrs.navigation

import us.dorvobex.purplevrs.model.ContactItem

/**
 * Navigation target that carries one ContactItem as its payload.
 */
class ContactDetailsDestination(
    val contact: ContactItem,
): Destination()

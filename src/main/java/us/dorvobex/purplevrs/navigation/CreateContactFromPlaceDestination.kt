package us.dorvobex.purplevrs.navigation

import us.dorvobex.purplevrs.model.ContactItem

/**
 * Navigation target holding one ContactItem, read-only after construction.
 */
class CreateContactFromPlaceDestination(
    val contact: ContactItem,
): Destination()

package us.dorvobex.purplevrs.navigation

/**
 * Destination subtype that carries a non-null number string as its argument.
 */
class ContactsTabContentRight(
    val number: String,
): Destination()

package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying a number string that may be null.
 */
class CreateNewContactDestination(
    val number: String?,
): Destination()

package us.dorvobex.purplevrs.navigation

/**
 * Navigation target that carries a number string, which cannot be null.
 */
class AddNumberToContactDestination(
    val number: String,
): Destination()

package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying a Long id together with a number string.
 */
class EditContactWithNumberDestination(
    val id: Long,
    val number: String,
): Destination()

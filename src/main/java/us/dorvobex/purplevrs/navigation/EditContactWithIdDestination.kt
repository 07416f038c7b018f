package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying a single Long id, fixed at construction.
 */
class EditContactWithIdDestination(
    val id: Long,
): Destination()

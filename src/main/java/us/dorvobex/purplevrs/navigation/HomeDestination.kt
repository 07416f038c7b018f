package us.dorvobex.purplevrs.navigation

/**
 * Navigation target with an optional number string that defaults to null.
 */
class HomeDestination(
    val number: String? = null,
): Destination()

package us.dorvobex.purplevrs.navigation

/**
 * Navigation target that carries a single non-null link string.
 */
class ViewLinkDestination(
    val link: String,
): Destination()

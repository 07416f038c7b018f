package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying one link string, required non-null.
 */
class OpenLinkDestination(
    val link: String,
): Destination()

package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying one formatted address string, required non-null.
 */
class GoogleMapsAppDestination(
    val formattedAddress: String,
): Destination()

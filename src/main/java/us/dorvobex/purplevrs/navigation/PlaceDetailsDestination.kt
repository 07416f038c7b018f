package us.dorvobex.purplevrs.navigation

import us.dorvobex.purplevrs.model.place.GooglePlaceItem

/**
 * Navigation target that carries one GooglePlaceItem as its argument.
 */
class PlaceDetailsDestination(
    val googlePlaceItem: GooglePlaceItem,
): Destination()

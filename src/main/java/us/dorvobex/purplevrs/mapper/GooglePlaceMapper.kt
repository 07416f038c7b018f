/*
 * Flattens a network place result into the UI place item, putting empty strings in place of
 * missing text and building nested geometry, opening hours and reviews. Conversion runs one way
 * only, since reverseMap throws.
 */
package us.dorvobex.purplevrs.mapper

import us.dorvobex.core.mapper.Mapper
import us.dorvobex.core.network.model.GooglePlace
import us.dorvobex.core.network.model.Location
import us.dorvobex.purplevrs.model.place.Geometry
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.model.place.Review
import us.dorvobex.purplevrs.model.place.Viewport

class GooglePlaceMapper : Mapper<GooglePlace, GooglePlaceItem>() {
    override fun map(value: GooglePlace): GooglePlaceItem {
        val googlePlaceItem = GooglePlaceItem()
        googlePlaceItem.placeId = value.placeId
        googlePlaceItem.formattedAddress = value.formattedAddress ?: ""
        googlePlaceItem.formattedNumber = value.formattedNumber ?: ""
        googlePlaceItem.iconUrl = value.iconUrl
        googlePlaceItem.id = value.id
        googlePlaceItem.name = value.name ?: ""
        googlePlaceItem.webAddress = value.webSite
        googlePlaceItem.mapsUrl = value.mapsUrl
        googlePlaceItem.rating = value.rating
        // A Geometry is always attached, even when the source has none; its location and viewport
        // corners are then null.
        with(
            Geometry(
                location = getLocationFrom(value.geometry?.location)
            )
        ) {
            this.viewport = Viewport(
                getLocationFrom(value.geometry?.viewport?.northeast),
                getLocationFrom(value.geometry?.viewport?.southwest)
            )
            googlePlaceItem.geometry = this
        }
        // Opening hours are set only when the source has them; otherwise the item keeps the
        // default that GooglePlaceItem gives it.
        with(value.openingHours) {
            this?.let {
                val openingHours = us.dorvobex.purplevrs.model.place.OpeningHours()
                openingHours.isOpenNow = it.isOpenNow
                // weekdayText is replaced only when the source list is non-null.
                it.weekdayText?.also { textList ->
                    openingHours.weekdayText = textList
                }
                googlePlaceItem.openingHours = openingHours
            }
        }
        // Each review is copied with a null author, time or text turned into an empty string; a
        // null review list becomes an empty list.
        with(value.reviews?. map {
            return@map Review(
                authorName = it.authorName ?: "",
                profileUrl = it.profileUrl,
                rating = it.rating,
                relativeTime = it.relativeTime ?: "",
                text= it.text ?: ""
            )
        } ?: emptyList()) {
            googlePlaceItem.reviews = this
        }
        return googlePlaceItem
    }

    /**
     * Returns null for a null location; a present location with a null latitude or longitude gets
     * 0.0 for that coordinate, so latitude 40.7 with no longitude becomes (40.7, 0.0).
     */
    private fun getLocationFrom(loc: Location?): us.dorvobex.purplevrs.model.place.Location? =
        loc?.run {
            us.dorvobex.purplevrs.model.place.Location(
                latitude?.toDouble() ?: 0.0,
                longitude?.toDouble() ?: 0.0
            )
        }

    override fun reverseMap(value: GooglePlaceItem): GooglePlace {
        throw UnsupportedOperationException("Here we have unidirectional flow! we don't need reverse map.")
    }
}

/*
 * Computes the straight-line distance in metres from the user's coordinates to a place's geometry
 * location, using Android's Location.distanceBetween.
 */
package usecase.numberlookup

import android.location.Location
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

class GetDistanceUseCase(val settingsRepository: ISettingsRepository) {

    fun execute(item: GooglePlaceItem, userCoordinates: Location): Single<Float> {
        // A missing geometry or location throws inside the Single, so subscribers receive it as an
        // error.
        return Single.fromCallable { item.geometry!!.location }
            .map { placeLocation ->
                val results = FloatArray(2)
                // distanceBetween writes the distance into index 0 and the initial bearing into
                // index 1. Only the distance is returned.
                Location.distanceBetween(
                    placeLocation!!.latitude, placeLocation.longitude,
                    userCoordinates.latitude, userCoordinates.longitude, results
                )
                results[0]
            }
    }
}

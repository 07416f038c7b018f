/*
 * Saves a chosen place while capping how many are stored: it loads all saved places, removes
 * entries from the front of that list, then adds the new item mapped to an entity.
 */
package usecase.numberlookup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.purplevrs.mapper.GooglePlaceEntityMapper
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

class SaveLocationUseCase(
        val googlePlaceRepository: IGooglePlaceRepository
) {

    fun execute(item: GooglePlaceItem): Completable {
        return googlePlaceRepository.getAllPlaces().flatMap { localPlaceEntities ->
            // Remove stored places from the front until fewer than three remain
            var size = localPlaceEntities.count()
            var index = 0
            // With five stored places, indices 0, 1 and 2 are removed and two remain, so after the
            // add three are stored.
            while (size >= 3) {
                size--
                val removeSingle = googlePlaceRepository
                        .removePlace(localPlaceEntities[index].id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                // Each removal is subscribed separately, and its errors go only to Crashlytics and
                // never fail the returned Completable.
                removeSingle.subscribe({ }, { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                })
                index++
            }
            googlePlaceRepository.addPlace(GooglePlaceEntityMapper().map(item))
        }.toCompletable()
    }

}

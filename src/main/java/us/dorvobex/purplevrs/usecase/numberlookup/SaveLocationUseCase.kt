/*
 * Saves a chosen place while keeping the stored list short. It loads all stored places and starts
 * removals from the front of the list until, counted before those removals, only two would remain.
 * It then adds the new item after mapping it to an entity. The returned Completable tracks only
 * the load and the add.
 */
package us.dorvobex.purplevrs.usecase.numberlookup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.purplevrs.mapper.GooglePlaceEntityMapper
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

class SaveLocationUseCase(val googlePlaceRepository: IGooglePlaceRepository) {

    fun execute(item: GooglePlaceItem): Completable {
        return googlePlaceRepository.getAllPlaces()
            .flatMap { places ->
                // Remove stored places from the start of the list until fewer than three remain
                var entitiesSize = places.size
                if (entitiesSize >= 3) {
                    var remove = 0
                    // With five stored places, the loop removes indices 0, 1 and 2 and stops at a
                    // count of two. With three, it removes only index 0.
                    while (entitiesSize >= 3) {
                        // Each removal is subscribed separately on the io scheduler and not
                        // awaited. Its errors are only recorded in Crashlytics, so the add below
                        // may run before the removals finish.
                        googlePlaceRepository.removePlace(places[remove].id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({ integer ->

                            }, { throwable ->
                                FirebaseCrashlytics.getInstance().recordException(throwable)
                            })

                        remove++
                        entitiesSize--
                    }
                }
                // The add's stream becomes the flatMap result, and toCompletable keeps only its
                // completion or error.
                googlePlaceRepository.addPlace(GooglePlaceEntityMapper().map(item))
            }
            .toCompletable()
    }
}

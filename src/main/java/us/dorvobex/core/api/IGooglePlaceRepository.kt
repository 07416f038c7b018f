/*
 * Declares reactive storage of GooglePlaceEntity rows, with removal by Int id, insertion that
 * emits a Long, and a one-shot read of all rows.
 */
package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.core.database.entity.GooglePlaceEntity

interface IGooglePlaceRepository {
    fun removePlace(id: Int): Single<Int>
    fun addPlace(entity: GooglePlaceEntity): Single<Long>
    fun getAllPlaces(): Single<List<GooglePlaceEntity>>
}

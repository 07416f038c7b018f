package us.dorvobex.core.apiImpl

import io.reactivex.Single

import us.dorvobex.core.api.IGooglePlaceRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.GooglePlaceEntity

class GooglePlaceRepositoryImpl(private val db: AppDatabase) : IGooglePlaceRepository {

    override fun getAllPlaces(): Single<List<GooglePlaceEntity>> {
        return db.googlePlaceDao.getAllPlaces()
    }

    override fun removePlace(id: Int): Single<Int> {
        // The DAO call runs right away on the calling thread, not on subscription; Single.just
        // only wraps its result.
        return Single.just(db.googlePlaceDao.removePlace(id))
    }

    override fun addPlace(
            entity: GooglePlaceEntity
    ): Single<Long> {
        // Same as above: the insert happens eagerly when this method is called.
        return Single.just(db.googlePlaceDao.addPlace(entity))
    }

}

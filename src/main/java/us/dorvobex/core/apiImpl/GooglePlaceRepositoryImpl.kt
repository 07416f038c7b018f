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
        // The DAO call runs on subscription, on the subscribing thread; Single.fromCallable
        // defers it until then.
        return Single.fromCallable { db.googlePlaceDao.removePlace(id) }
    }

    override fun addPlace(
            entity: GooglePlaceEntity
    ): Single<Long> {
        // Same as above: the insert happens when the returned Single is subscribed.
        return Single.fromCallable { db.googlePlaceDao.addPlace(entity) }
    }

}

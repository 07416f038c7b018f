package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.IITRSCallGroupRepository
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.ITRSCallNumberEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.Logger

/**
 * This repository
 * - works with db to retrieve call group phone numbers,
 * - works with network to obtain call group phone numbers from the api (only if current numbers are out of date)
 */
class ITRSCallGroupRepository(
        private val networkManager: INetworkManager,
        internal val db: AppDatabase,
        private val sharedPreferences: SharedPreferencesUtils
) : IITRSCallGroupRepository {

    companion object {
        const val TAG = "ITRSCallGroupRepository"
        const val PREFS_LAST_UPDATE_MILLIS = "PREFS_LAST_UPDATE_MILLIS"
        const val NO_VALUE: Long = -1
        /**
         * 24 hours in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000.
         */
        const val CACHE_LIFETIME_MILLIS: Long = 1000 * 60 * 60 * 24
    }

    // 1. load phone numbers from database
    // 2. check the network every 24 hours:
    // 2.1 if last check is greater than 24 hours then
    // 2.1.1 load phone numbers from network
    // 2.1.2 update db with the new numbers
    override fun getCallGroupNumbers(): Single<HashSet<ITRSCallNumberEntity>> {

        return Single.fromCallable {
            val lastUpdateMillis = sharedPreferences.getLong(PREFS_LAST_UPDATE_MILLIS, NO_VALUE)
            if (lastUpdateMillis == NO_VALUE) {
                // mark time for the first time
                sharedPreferences.setLong(PREFS_LAST_UPDATE_MILLIS, System.currentTimeMillis())
                // The first call stamps the current time yet still reports the cache as stale, so
                // numbers are fetched once at once.
                true // invalidated!
            } else (System.currentTimeMillis() - lastUpdateMillis > CACHE_LIFETIME_MILLIS)
        }.flatMapCompletable { isInvalidated ->
            if (isInvalidated) {
                networkManager.callHistoryApi.getCallGroup()
                        .flatMapCompletable {
                    // loaded successfully
                    Completable.fromAction {
                        val groupEntities = it.callGroup.map {
                            // id are reset by room
                            ITRSCallNumberEntity(0, it.id, it.dialString)
                        }
                        Logger.i(TAG, "replaceAll db listsize: ${groupEntities.size}")
                        db.itrsCallGroupDao.replaceAll(groupEntities)
                    }
                }.doOnError {
                    // Resetting to NO_VALUE makes the next call fetch again instead of waiting out
                    // the 24 hours.
                    clearLastUpdateTime()
                }.doOnComplete {
                    // Stamped only after the database replace has finished, so a failed save is
                    // retried next time.
                    sharedPreferences.setLong(PREFS_LAST_UPDATE_MILLIS, System.currentTimeMillis())
                }.onErrorResumeNext { error ->
                    // A failed fetch falls back to the stored numbers; with none stored it fails.
                    db.itrsCallGroupDao.getItrsCallGroupNumbers()
                            .flatMapCompletable { if (it.isEmpty()) Completable.error(error) else Completable.complete() }
                }
            }
            else {
                // nothing to update
                Completable.complete()
            }
        }.andThen(db.itrsCallGroupDao.getItrsCallGroupNumbers())
                .map {
                    // Duplicate rows from the database collapse into one set entry.
                    it.toHashSet()
                }
    }

    override fun clearLastUpdateTime() {
        sharedPreferences.setLong(PREFS_LAST_UPDATE_MILLIS, NO_VALUE)
    }

}

/*
 * Wraps the app database's auto-caller session DAO in RxJava types: reads come back as a Flowable
 * of session lists, and writes as Completables whose DAO call runs only once subscribed.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import us.dorvobex.core.api.IAutoCallerSessionRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.AutoCallerSessionEntity

class AutoCallerSessionsRepositoryImpl
constructor(private val db: AppDatabase) : IAutoCallerSessionRepository {

    override fun getAutoCallerSessions(userServerId: Long):
            Flowable<List<AutoCallerSessionEntity>> {

        // The DAO gives an Observable; LATEST backpressure drops lists in between, so a slow
        // subscriber only gets the newest one.
        return db
            .getAutoCallerSessionDao()
            .getAutoCallerSessions(userServerId).toFlowable(BackpressureStrategy.LATEST)
    }

    override fun removeAll(userServerId: Long): Completable {
        // Nothing is deleted until the Completable is subscribed, and each new subscription runs
        // the delete again.
        return Completable.defer {
            Completable.fromAction {
                db.getAutoCallerSessionDao().removeAllCallHistory(userServerId)
            }
        }
    }

    override fun addAutoCallerSession(session: AutoCallerSessionEntity)
            : Completable {
        return Completable.defer {
            Completable.fromAction {
                db.getAutoCallerSessionDao().addSession(session)
            }
        }
    }
}

/*
 * Adapts the app database's call history DAO to RxJava. Queries pass straight through from the DAO
 * as a Flowable or Single. Writes are wrapped so the DAO call runs only on subscription, and each
 * write typed Single<Int> emits a fixed 0 rather than a row count.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.CallHistoryEntity

class CallHistoryRepositoryImpl
constructor(private val db: AppDatabase) : ICallHistoryRepository {

    override fun getCallHistory(userId: Long): Flowable<List<CallHistoryEntity>> {
        return db.getCallHistoryDao().getCallHistory(userId)
    }

    override fun getReadCallHistory(userId: Long): Single<List<CallHistoryEntity>> {
        return db.getCallHistoryDao().getReadCallHistory(userId)
    }

    override fun insertCallHistoryRecord(list:
                                         List<CallHistoryEntity>): Single<List<Long>> {
        // The insert runs when the Single is subscribed, not when this method is called, and the
        // Single emits the list of Longs that insertContact returns.
        return Single.defer {
            Single.fromCallable {
                db.getCallHistoryDao().insertContact(list)
            }
        }
    }

    override fun getCallHistoryRecord(id: Long): Single<CallHistoryEntity> {

        return db.getCallHistoryDao().getCallHistoryRecordById(id)
    }

    override fun getCallHistoryRecordByServerID(serverID: Long): Single<CallHistoryEntity> {
        return db.getCallHistoryDao().getCallHistoryRecordByServerId(serverID)
    }

    override fun cleanCallHistory(userId: Long): Single<Int> {

        // Emits 0 no matter how many rows were removed, so callers can't read the count from it.
        return Single.defer {
            Single.fromCallable {
                db.getCallHistoryDao().removeAllCallHistory(userId)
                0
            }
        }
    }

    override fun replaceCallHistory(userId: Long, list: List<CallHistoryEntity>): Single<Int> {
        return Single.defer {
            Single.fromCallable {
                // runInTransaction makes the delete and the insert one transaction: if the insert
                // throws, the delete is rolled back and the old history is kept.
                db.runInTransaction {
                    db.getCallHistoryDao().removeAllCallHistory(userId)
                    db.getCallHistoryDao().insertContact(list)
                }
                // 0 is emitted only after the transaction finishes; a failure inside it reaches
                // the subscriber as an error instead.
                0
            }
        }
    }

    override fun cleanCallHistoryInCleanMode(userId: Long): Single<Int> {
        // Same steps as cleanCallHistory: delete every row for the user, then emit 0.
        return Single.defer {
            Single.fromCallable {
                db.getCallHistoryDao().removeAllCallHistory(userId)
                0
            }
        }
    }

    override fun removeCallHistoryRecord(id: Long): Single<Int> {
        return Single.defer {
            Single.fromCallable {
                db.getCallHistoryDao().removeCallHistoryRecord(id)
                0
            }
        }
    }

    override fun removeCallHistoryRecordByServerID(serverID: Long): Single<Int> {
        return Single.defer {
            Single.fromCallable {
                db.getCallHistoryDao().removeCallHistoryRecordByServerId(serverID)
                0
            }
        }
    }

    override fun getMissedCallsCount(id: Long): Flowable<List<CallHistoryEntity>> {
        return db.getCallHistoryDao().getMissedCallsCount(id)
    }

    override fun getMissedCalls(id: Long): Flowable<List<CallHistoryEntity>> {
        // Both this method and getMissedCallsCount emit lists from the DAO's getMissedCallsCount
        // query.
        return db.getCallHistoryDao().getMissedCallsCount(id)
    }

    override fun searchByNumber(userId: Long, text: String): Single<List<CallHistoryEntity>> {
        // The text is wrapped in % signs, for example "555" becomes "%555%", which is the SQL LIKE
        // pattern for matching the text anywhere in the value.
        val formattedNumber = "%$text%"
        return db.getCallHistoryDao().getCallsByNumber(userId, formattedNumber)
    }

    override fun searchByName(userId: Long, text: String): Single<List<CallHistoryEntity>> {
        // Same % wrapping as searchByNumber, applied to the name.
        val formattedName = "%$text%"
        return db.getCallHistoryDao().getCallsByName(userId, formattedName)
    }

    override fun markAllCallsAsRead(userId: Long): Completable {
        // There is no defer here, but fromAction still runs the update only on subscription.
        return Completable.fromAction {
            db.getCallHistoryDao().markAllCallsAsRead(userId)
        }
    }

}

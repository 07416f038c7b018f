/*
 * Exposes the PurpleMail table of AppDatabase through IPurpleMailRepository. Queries return the
 * DAO's own reactive types unchanged. Blocking DAO writes are wrapped in Single.fromCallable, so
 * they run only when subscribed, on the caller's scheduler, and emit the DAO's return value.
 * replaceAllWith puts a delete and an insert in one transaction so they commit or fail together.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.PurpleMail

class PurpleMailRepositoryImpl(private val mDB: AppDatabase) : IPurpleMailRepository {

    override fun getMessages(id: Long): Flowable<List<PurpleMail>> {
        return mDB.getPurpleMailDao().getAllPurpleMail(id)
    }

    /**
     * The stream carries a list of PurpleMail, not a number; its content is exactly what
     * getUnreadMailCount emits.
     */
    override fun getUnreadMessagesCount(id: Long): Flowable<List<PurpleMail>> {
        return mDB.getPurpleMailDao().getUnreadMailCount(id)
    }

    override fun removeMessage(id: Long): Single<Int> {
        return Single.fromCallable { mDB.getPurpleMailDao().removePurpleMail(id) }
    }

    override fun removeMessage(message: PurpleMail): Single<Int> {
        return Single.fromCallable { mDB.getPurpleMailDao().removePurpleMail(message) }
    }

    override fun updateMessageStatus(message: PurpleMail): Single<Int> {
        return Single.fromCallable { mDB.getPurpleMailDao().updatePurpleMail(message) }
    }

    override fun addMessage(second: List<PurpleMail>): Single<List<Long>> {
        return Single.fromCallable { mDB.getPurpleMailDao().addPurpleMail(second) }
    }

    /**
     * Runs the same DAO call as removeAllMessages for the given id.
     */
    override fun removeAllMessagesInCleanMode(id: Long): Single<Int> {
        return Single.fromCallable { mDB.getPurpleMailDao().removeAllPurpleMail(id) }
    }

    override fun removeAllMessages(id: Long): Single<Int> {
        return Single.fromCallable { mDB.getPurpleMailDao().removeAllPurpleMail(id) }
    }

    override fun replaceAllWith(userId: Long, list: List<PurpleMail>): Single<List<Long>> {
        return Single.fromCallable {
            // Carries the inserted ids out of the transaction lambda; runInTransaction blocks
            // until the lambda finishes, so the value is set before it is returned.
            var result: List<Long> = emptyList()
            mDB.runInTransaction {
                // The delete runs before the insert. If either throws, runInTransaction rolls both
                // back and the error reaches the Single's subscriber.
                mDB.getPurpleMailDao().removeAllPurpleMail(userId)
                result = mDB.getPurpleMailDao().addPurpleMail(list)
            }
            result
        }
    }

    override fun getPurpleMail(id: Long): Single<PurpleMail> {
        return mDB.getPurpleMailDao().getPurpleMail(id)
    }

    override fun getPurpleMailByServerId(serverId: Long): Single<PurpleMail> {
        return mDB.getPurpleMailDao().getPurpleMailByServer(serverId)
    }

    override fun removeMail(serverId: Long): Completable {
        // defer waits until subscription before it even fetches the DAO's Completable, so each
        // subscriber gets a fresh one.
        return Completable.defer {
            mDB.getPurpleMailDao().removeMail(serverId)
        }
    }
}

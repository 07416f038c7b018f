/*
 * Declares the reactive store for call history records. Queries are scoped by local user id.
 * Single records are found by local id or by server id. Each write reports its outcome as the Int
 * or id list that its Single emits. Continuous views (full history and missed calls) are Flowable
 * streams, while one-shot searches and deletes are Single.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.CallHistoryEntity

interface ICallHistoryRepository {
    fun getCallHistory(userId: Long): Flowable<List<CallHistoryEntity>>
    fun getCallHistoryRecord(id: Long): Single<CallHistoryEntity>
    /**
     * Finds the record by server id rather than by local row id, so it works with identifiers from
     * the remote side.
     */
    fun getCallHistoryRecordByServerID(serverID: Long): Single<CallHistoryEntity>
    fun removeCallHistoryRecord(id: Long): Single<Int>
    /**
     * Inserts a batch and emits a list of Long values for the inserted entities.
     */
    fun insertCallHistoryRecord(list: List<CallHistoryEntity>): Single<List<Long>>
    fun removeCallHistoryRecordByServerID(serverID: Long): Single<Int>
    fun cleanCallHistory(userId: Long): Single<Int>
    fun cleanCallHistoryInCleanMode(userId: Long): Single<Int>
    /**
     * Takes the user whose history is replaced and the new list, and emits an Int result.
     */
    fun replaceCallHistory(userId: Long, list: List<CallHistoryEntity>): Single<Int>
    fun searchByName(userId: Long, text: String): Single<List<CallHistoryEntity>>
    fun searchByNumber(userId: Long, text: String): Single<List<CallHistoryEntity>>
    fun getMissedCalls(userId: Long): Flowable<List<CallHistoryEntity>>
    /**
     * Emits lists of entities rather than a number, so any count must come from the list size.
     */
    fun getMissedCallsCount(userId: Long): Flowable<List<CallHistoryEntity>>
    fun markAllCallsAsRead(userId: Long): Completable
    fun getReadCallHistory(userId: Long): Single<List<CallHistoryEntity>>
}

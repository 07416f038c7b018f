/*
 * Declares reactive storage for AutoCallerSessionEntity records keyed by user server id.
 * Implementations add one session at a time, stream a user's sessions as a list, and remove all
 * sessions for that user in one call.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import us.dorvobex.core.database.entity.AutoCallerSessionEntity

interface IAutoCallerSessionRepository {
    fun addAutoCallerSession(session: AutoCallerSessionEntity): Completable
    fun getAutoCallerSessions(userServerId: Long): Flowable<List<AutoCallerSessionEntity>>
    fun removeAll(userServerId: Long): Completable
}

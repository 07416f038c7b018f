/*
 * Declares reactive storage for PurpleMail messages per user. Implementations stream the messages,
 * remove them by entity, by server id or all at once, add them in batches, and replace a user's
 * list.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.PurpleMail

interface IPurpleMailRepository {
    fun getMessages(user_id: Long): Flowable<List<PurpleMail>>
    /**
     * Emits the message lists rather than a number, so the count comes from the list size.
     */
    fun getUnreadMessagesCount(user_id: Long): Flowable<List<PurpleMail>>
    /**
     * The Long overload is deprecated in favour of removing by server id, for example through
     * removeMail.
     */
    @Deprecated("Please use removing by serverId")
    fun removeMessage(message: Long): Single<Int>
    fun removeMessage(message: PurpleMail): Single<Int>
    fun removeAllMessages(user_id: Long): Single<Int>
    fun addMessage(messages: List<PurpleMail>): Single<List<Long>>
    fun getPurpleMail(id: Long): Single<PurpleMail>
    fun getPurpleMailByServerId(serverId: Long): Single<PurpleMail>
    fun removeAllMessagesInCleanMode(user_id: Long): Single<Int>
    fun updateMessageStatus(message: PurpleMail): Single<Int>
    fun removeMail(serverId: Long): Completable
    /**
     * Emits one Long per stored message after the replacement.
     */
    fun replaceAllWith(userId: Long, list: List<PurpleMail>): Single<List<Long>>
}

/*
 * Declares per-call chat operations keyed by call handle. Lifecycle events arrive as an Observable
 * and message lists as Flowables. Starting, finishing, sending and marking messages are
 * Completables that only signal success or failure.
 */
package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import us.dorvobex.core.models.chat.ChatMessage
import us.dorvobex.core.models.chat.ChatStateEvent

interface IChatManager {
    fun getChatLifecycleEvents(callHandle: Int): Observable<ChatStateEvent>
    fun getMessages(callHandle: Int): Flowable<List<ChatMessage>>
    fun getUnreadMessagesCounter(callHandle: Int): Flowable<Int>
    fun startChat(callHandle: Int): Completable
    fun finishChat(callHandle: Int): Completable
    fun sendMessage(callHandle: Int, msg: String): Completable
    fun markAllAsRead(callHandle: Int): Completable
    /**
     * Streams character sequences for the call as they arrive, separately from the stored message
     * list that getMessages returns.
     */
    fun observeIncomingStream(callHandle: Int): Flowable<CharSequence>
    fun markMessageAsRead(callHandle: Int, msgId: Long): Completable
    fun removeLastChar(callHandle: Int): Completable
}

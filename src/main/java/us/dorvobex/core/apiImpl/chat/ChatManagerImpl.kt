/*
 * Keeps one ChatSession per call handle in a concurrent map. Any method creates a session on first
 * use, and only finishChat removes one. startChat subscribes to the SDK's event stream; each
 * text-available event for that call reads the text and feeds the session's T.140 parser. The
 * parser calls back onT140Event, which updates the message list held in the session's
 * BehaviorProcessor. Lifecycle events for all calls share one subject and are filtered by handle.
 * After finishChat the session's streams complete, and a later call with the same handle starts a
 * new, empty session.
 */
package us.dorvobex.core.apiImpl.chat

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.mapper.ChatEventMapper
import us.dorvobex.core.mapper.ChatEventTypeMapper
import us.dorvobex.core.models.chat.ChatMessage
import us.dorvobex.core.models.chat.ChatMsgDirection
import us.dorvobex.core.models.chat.ChatMsgState
import us.dorvobex.core.models.chat.ChatStateEvent
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.ChatEvent
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.util.t140.T140Constants
import us.dorvobex.sdk.util.t140.T140State
import us.dorvobex.sdk.util.t140.event.T140Listener
import java.util.concurrent.ConcurrentHashMap

/**
 * Real-time text (T.140) chat of a call. Incoming text is read from the engine when it reports
 * text data for the call, parsed into T.140 events and gathered into messages: text extends the
 * message being received, a new line finishes it, a back space removes its last character.
 * Outgoing text is written to the engine as typed and kept the same way. A chat lives from
 * [startChat] to [finishChat] of its call.
 */
class ChatManagerImpl(private val sdkManager: ISDKManager) : IChatManager {

    /**
     * The same call handle always maps to the same session until finishChat removes it.
     */
    private val sessions = ConcurrentHashMap<Int, ChatSession>()
    /**
     * A PublishSubject keeps no history, so a subscriber that arrives after STARTED misses it.
     */
    private val lifecycle = PublishSubject.create<Pair<Int, ChatStateEvent>>()
    private val chatEventMapper = ChatEventMapper(ChatEventTypeMapper())

    private inner class ChatSession(val callHandle: Int) : T140Listener {
        // Starts with an empty list, so a new subscriber gets the current list at once.
        val messages: BehaviorProcessor<List<ChatMessage>> = BehaviorProcessor.createDefault(emptyList())
        // Raw incoming text chunks with no replay; it completes in finishChat.
        val incoming: PublishProcessor<CharSequence> = PublishProcessor.create()
        val parser = T140State().also { it.registerListener(this) }
        var textEvents: Disposable? = null
        // Ids count from 0 in each session, so two calls can use the same message id.
        private var nextId = 0L

        override fun onT140Event(event: us.dorvobex.sdk.util.t140.event.T140Event) {
            val chatEvent = chatEventMapper.map(event)
            when (chatEvent.event) {
                // A TEXT event without text changes nothing.
                ChatEvent.EventType.TEXT -> chatEvent.text?.let {
                    append(ChatMsgDirection.Incoming, it)
                    incoming.onNext(it)
                }
                ChatEvent.EventType.BACK -> removeLast(ChatMsgDirection.Incoming)
                ChatEvent.EventType.NEWLINE -> finish(ChatMsgDirection.Incoming)
                else -> Logger.d(TAG, "call $callHandle: $chatEvent ignored")
            }
        }

        @Synchronized
        fun append(direction: ChatMsgDirection, text: String) {
            val now = System.currentTimeMillis()
            val list = messages.value.orEmpty().toMutableList()
            // Only the newest in-progress message in that direction grows. For example, if the
            // incoming "he" is in progress, text "y" makes it "hey"; after a new line, the next
            // text starts a new message.
            val index = list.indexOfLast { it.direction == direction && it.state == ChatMsgState.InProgress }
            if (index >= 0) {
                val current = list[index]
                list[index] = current.copy(message = current.message + text, endTime = now)
            } else {
                list.add(ChatMessage(callHandle, nextId++, text, now, now, direction == ChatMsgDirection.Outgoing, direction, ChatMsgState.InProgress))
            }
            messages.onNext(list)
        }

        @Synchronized
        fun removeLast(direction: ChatMsgDirection) {
            val list = messages.value.orEmpty().toMutableList()
            val index = list.indexOfLast { it.direction == direction && it.state == ChatMsgState.InProgress }
            // A back space with no message in progress is dropped, so finished messages are never
            // edited.
            if (index < 0) return
            val current = list[index]
            // dropLast(1) on an empty message leaves it empty.
            list[index] = current.copy(message = current.message.dropLast(1), endTime = System.currentTimeMillis())
            messages.onNext(list)
        }

        @Synchronized
        fun finish(direction: ChatMsgDirection?) {
            val list = messages.value.orEmpty().map {
                if ((direction == null || it.direction == direction) && it.state == ChatMsgState.InProgress) it.copy(state = ChatMsgState.Finished) else it
            }
            messages.onNext(list)
        }

        @Synchronized
        fun markRead(predicate: (ChatMessage) -> Boolean) {
            messages.onNext(messages.value.orEmpty().map { if (predicate(it)) it.copy(isRead = true) else it })
        }
    }

    private fun session(callHandle: Int): ChatSession = sessions.getOrPut(callHandle) { ChatSession(callHandle) }

    override fun getChatLifecycleEvents(callHandle: Int): Observable<ChatStateEvent> =
        lifecycle.filter { it.first == callHandle }.map { it.second }

    /**
     * The lookup is deferred to subscription. A subscriber that arrives after finishChat therefore
     * gets a new session instead of the completed one.
     */
    override fun getMessages(callHandle: Int): Flowable<List<ChatMessage>> =
        Flowable.defer { session(callHandle).messages }

    /**
     * Recomputed on every list change; only incoming messages can be unread.
     */
    override fun getUnreadMessagesCounter(callHandle: Int): Flowable<Int> =
        getMessages(callHandle).map { list -> list.count { it.direction == ChatMsgDirection.Incoming && !it.isRead } }

    /** Opens the text channel of the call and starts reading what the far end types. */
    override fun startChat(callHandle: Int): Completable = Completable.fromAction {
        val session = session(callHandle)
        sdkManager.getSDK().startTextChat(callHandle)
        // Disposes any earlier subscription, so calling startChat twice does not read each chunk
        // twice.
        session.textEvents?.dispose()
        // Read failures are logged and reading continues; an error from the event stream itself is
        // logged and ends reading for this call.
        session.textEvents = sdkManager.getAPIEvents()
            .filter { it.event == APIEvent.APIEventType.TextinDataAvail && it.param1 == callHandle }
            .subscribe({
                try {
                    sdkManager.getSDK().readText(callHandle)?.let { text -> session.parser.processEvents(text) }
                } catch (e: APIException) {
                    Logger.e(TAG, "readText($callHandle) failed", e)
                }
            }, { Logger.e(TAG, "text events of call $callHandle failed", it) })
        // STARTED carries the messages kept so far, which may exist if the session was used before
        // startChat.
        lifecycle.onNext(callHandle to ChatStateEvent(ChatStateEvent.EventType.STARTED, session.messages.value.orEmpty()))
    }

    /** Closes the text channel; the messages so far are finished and handed to the FINISHED event. */
    override fun finishChat(callHandle: Int): Completable = Completable.fromAction {
        // An unknown handle does nothing, and stopTextChat is not called.
        val session = sessions.remove(callHandle) ?: return@fromAction
        session.textEvents?.dispose()
        try {
            // A failure to stop is logged so that the session is still cleaned up and FINISHED is
            // still sent.
            sdkManager.getSDK().stopTextChat(callHandle)
        } catch (e: APIException) {
            Logger.e(TAG, "stopTextChat($callHandle) failed", e)
        }
        session.finish(null)
        session.parser.reset()
        // FINISHED is sent before the streams complete, and it holds the final list with every
        // message finished.
        lifecycle.onNext(callHandle to ChatStateEvent(ChatStateEvent.EventType.FINISHED, session.messages.value.orEmpty()))
        session.messages.onComplete()
        session.incoming.onComplete()
    }

    /** Sends [msg] as typed; a new line in it finishes the message being sent. */
    override fun sendMessage(callHandle: Int, msg: String): Completable = Completable.fromAction {
        // The text is written before the local list changes; if writeText throws, nothing is
        // recorded and the Completable fails.
        sdkManager.getSDK().writeText(callHandle, msg)
        val session = session(callHandle)
        // The message splits on both newline forms. For example, "hi\nyo" appends "hi", finishes
        // it and starts "yo"; "hi\n" finishes "hi" and adds nothing after it.
        msg.split('\n', T140Constants.NEWLINE).forEachIndexed { i, part ->
            if (i > 0) session.finish(ChatMsgDirection.Outgoing)
            if (part.isNotEmpty()) session.append(ChatMsgDirection.Outgoing, part)
        }
    }

    override fun markAllAsRead(callHandle: Int): Completable = Completable.fromAction {
        session(callHandle).markRead { true }
    }

    override fun observeIncomingStream(callHandle: Int): Flowable<CharSequence> =
        Flowable.defer { session(callHandle).incoming }

    override fun markMessageAsRead(callHandle: Int, msgId: Long): Completable = Completable.fromAction {
        session(callHandle).markRead { it.id == msgId }
    }

    /** Sends a back space, which removes the last character of the message being sent. */
    override fun removeLastChar(callHandle: Int): Completable = Completable.fromAction {
        // The back space goes to the engine first; the local list changes only if the write
        // succeeds.
        sdkManager.getSDK().writeText(callHandle, T140Constants.BACK.toString())
        session(callHandle).removeLast(ChatMsgDirection.Outgoing)
    }

    private companion object {
        const val TAG = "ChatManagerImpl"
    }
}

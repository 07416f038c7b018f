package us.dorvobex.purplevrs.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.IChatManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.mapper.ChatMessagesMapper
import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.sdk.util.t140.T140Constants

/**
 * In-call real-time text chat: every typed character goes out at once (T.140), a line is ended by
 * send(). The chat is shown in one of the ChatUIState forms; the minimized form previews the last
 * messages (as many as the chat preview lines setting says) and counts the rest.
 */
class ChatViewModel @Inject constructor(
    private val chatManager: IChatManager
) : BaseViewModel() {

    companion object {
        const val TAG = "Chat.VM"
    }

    data class State(
        val messages: List<ChatMessageItem> = emptyList(),
        val moreMessagesCounter: Int = 0,
        val unreadMessagesBadge: Boolean = false
    )

    data class ChatState(
        val chatUIState: ChatUIState = ChatUIState.InTray
    )

    object ClearInputAction : Action()

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _chatState = MutableLiveData<ChatState>()
    val chatState: LiveData<ChatState> = _chatState

    private val _action = SingleLiveEvent<Action>()
    val action: LiveData<Action> = _action

    private val mapper = ChatMessagesMapper()
    /**
     * This is -1 until init; streams subscribed before init ask for handle -1.
     */
    private var callHandle = -1
    private var allMessages: List<ChatMessageItem> = emptyList()
    private var unreadMessagesCounter = 0
    private var messagesDisposable: Disposable? = null
    private var unreadMessagesCounterDisposable: Disposable? = null

    init {
        // Both start with values so the !! reads never see null.
        _state.value = State()
        _chatState.value = ChatState()
    }

    fun init(callHandle: Int) {
        Logger.i(TAG, "init callHandle: $callHandle")
        this.callHandle = callHandle
    }

    fun observeMessages() {
        // Drops any earlier subscription first, so repeated calls keep a single stream.
        unsubscribeMessages()
        messagesDisposable = chatManager.getMessages(callHandle)
            .map { messages -> mapper.map(messages) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messages ->
                    allMessages = messages
                    showMessages()
                },
                { e -> Logger.e(TAG, "observeMessages error", e) }
            )
        addDisposable(messagesDisposable!!)
    }

    fun unsubscribeMessages() {
        messagesDisposable?.let {
            removeDisposable(it)
        }
        messagesDisposable = null
    }

    fun observeUnreadMessagesCounter() {
        // Drops any earlier subscription first, so repeated calls keep a single counter stream.
        unsubscribeUnreadMessagesCounter()
        unreadMessagesCounterDisposable = chatManager.getUnreadMessagesCounter(callHandle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { counter ->
                    unreadMessagesCounter = counter
                    showUnreadMessages()
                },
                { e -> Logger.e(TAG, "observeUnreadMessagesCounter error", e) }
            )
        addDisposable(unreadMessagesCounterDisposable!!)
    }

    fun unsubscribeUnreadMessagesCounter() {
        unreadMessagesCounterDisposable?.let {
            removeDisposable(it)
        }
        unreadMessagesCounterDisposable = null
    }

    /**
     * One character typed into the input; it is sent straight away, after those typed before it
     * (the text writes share one thread).
     */
    fun inputChanged(input: String) {
        // Schedulers.single is one shared thread, so writes run in the order they were subscribed;
        // io threads could reorder the characters.
        addDisposable(chatManager.sendMessage(callHandle, input)
            .subscribeOn(Schedulers.single())
            .subscribe({ }, { e -> Logger.e(TAG, "inputChanged error", e) }))
    }

    fun removeLastChar() {
        // This uses the same single thread as typing, so a deletion always lands after the
        // characters typed before it.
        addDisposable(chatManager.removeLastChar(callHandle)
            .subscribeOn(Schedulers.single())
            .subscribe({ }, { e -> Logger.e(TAG, "removeLastChar error", e) }))
    }

    /**
     * Ends the line being typed, then clears the input for the next one.
     */
    fun send() {
        // The newline follows the last typed character on the single thread. The input is cleared
        // only after it succeeds; on error the input stays.
        addDisposable(chatManager.sendMessage(callHandle, T140Constants.NEWLINE.toString())
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _action.value = ClearInputAction },
                { e -> Logger.e(TAG, "send error", e) }
            ))
    }

    /**
     * The switcher icon opens the preview from the tray and puts any open form back in the tray.
     */
    fun switchChatState() {
        // InTray goes to MinimizedView. MinimizedView, FullView and MaximizedFullView all go back
        // to InTray.
        when (_chatState.value!!.chatUIState) {
            ChatUIState.InTray -> goToMinimizedViewState()
            else -> goToInTrayState()
        }
    }

    fun goToInTrayState() = setChatUIState(ChatUIState.InTray)

    fun goToMinimizedViewState() = setChatUIState(ChatUIState.MinimizedView)

    fun goToFullVewState() = setChatUIState(ChatUIState.FullView)

    fun goToMaximizedFullVewState() = setChatUIState(ChatUIState.MaximizedFullView)

    private fun setChatUIState(chatUIState: ChatUIState) {
        Logger.i(TAG, "chat state: $chatUIState")
        // Both the shown messages and the badge depend on the form, so both are rebuilt.
        _chatState.value = _chatState.value!!.copy(chatUIState = chatUIState)
        showMessages()
        showUnreadMessages()
    }

    private fun showMessages() {
        // Newest first: the list is laid out from the bottom.
        val newestFirst = allMessages.asReversed()
        // For example, with 10 messages and a preview setting of 3, the newest 3 are shown with a
        // counter of 7. Other forms show all 10 with a counter of 0.
        val shown = if (_chatState.value!!.chatUIState == ChatUIState.MinimizedView) {
            // blockingGet waits on the main thread; take throws if the setting is negative.
            newestFirst.take(getSettingsRepository().getChatPreviewLinesSetting().blockingGet())
        } else {
            newestFirst
        }
        _state.value = _state.value!!.copy(
            messages = shown,
            moreMessagesCounter = newestFirst.size - shown.size
        )
    }

    /**
     * The badge shows only while the chat sits in the tray; in any open form the messages are seen,
     * so they are marked read.
     */
    private fun showUnreadMessages() {
        val inTray = _chatState.value!!.chatUIState == ChatUIState.InTray
        _state.value = _state.value!!.copy(unreadMessagesBadge = inTray && unreadMessagesCounter > 0)
        // This runs on every state change or counter update while the chat is open and the counter
        // is above zero.
        if (!inTray && unreadMessagesCounter > 0) {
            addDisposable(chatManager.markAllAsRead(callHandle)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { e -> Logger.e(TAG, "markAllAsRead error", e) }))
        }
    }
}

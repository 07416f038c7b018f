/*
 * Shows the in-call chat, driven entirely by LiveData from ChatViewModel: a bottom-anchored
 * message list, a text input and a state switcher icon. onViewCreated wires the views first and
 * then observes navigation, list state, chat UI state and one-shot actions. Each chat UI state
 * hides everything and then re-shows and re-anchors only its own views with a ConstraintSet.
 * Typing is forwarded to the view model one character at a time by the fragment's own TextWatcher
 * methods. Message and unread-counter subscriptions run only between onResume and onPause.
 */
package us.dorvobex.purplevrs.ui.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ChatFragmentBinding
import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter
import us.dorvobex.purplevrs.ui.call.CallFragment
import us.dorvobex.purplevrs.ui.chat.adapter.ChatDiffCallback
import us.dorvobex.purplevrs.ui.chat.adapter.IncomingChatMessageAdapterDelegate
import us.dorvobex.purplevrs.ui.chat.adapter.OutgoingChatMessageAdapterDelegate
import us.dorvobex.purplevrs.utils.ViewUtils

/**
 * A fragment for displaying a chat in a call.
 */
class ChatFragment : Fragment(), TextWatcher {

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreate, where viewModel
     * is first read.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs lazily on first access to viewModel, so the lateinit factory is
     * already injected by then.
     */
    private val viewModel by viewModels<ChatViewModel>() { viewModelFactory }

    /**
     * Created in initViews; showList diffs against its items, so initViews must run before the
     * state observer is registered, as onViewCreated does.
     */
    lateinit var adapter: BaseDelegateAdapter<ChatMessageItem>

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: ChatFragmentBinding? = null

    /**
     * Set only while in the MinimizedView state; the layout manager checks it on every scroll, so
     * null means edge scrolling is ignored.
     */
    private var overScrollListener: OnOverScrollListener? = null

    /**
     * The looping bounce animation of the switcher icon, kept so it can be cancelled when the
     * badge hides or the view is destroyed.
     */
    private var chatStateSwitcherIconAnimatorSet: AnimatorSet? = null

    /**
     * Field length captured in beforeTextChanged and compared in onTextChanged to tell a deletion
     * from an insertion.
     */
    private var inputLength: Int = 0

    companion object {

        /**
         * A tag used for logging.
         */
        const val TAG = "Chat.UI"

        /**
         * A key used to share call handle.
         */
        private const val EXTRA_KEY_CALL_HANDLE =
            "InCallChatFragment.EXTRA_KEY_CALL_HANDLE"

        /**
         * Creates a new instance of [ChatFragment].
         *
         * @param callHandle Call handle.
         * @return Instance of [ChatFragment].
         */
        fun getInstance(callHandle: Int): ChatFragment {
            // The handle travels in the arguments bundle, so it survives the fragment being
            // recreated by the fragment manager.
            val fragment = ChatFragment()
            val args = Bundle()
            args.putInt(EXTRA_KEY_CALL_HANDLE, callHandle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without getInstance.
        viewModel.init(requireArguments().getInt(EXTRA_KEY_CALL_HANDLE))
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the factory is ready before any later
        // lifecycle step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is dropped, so the loop cannot restart against a released
        // view; cancel also sets the listener's flag that blocks a restart.
        chatStateSwitcherIconAnimatorSet?.cancel()
        chatStateSwitcherIconAnimatorSet = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            Logger.i(TAG, "navigation: $destination")
            // Only ExitDestination is acted on; any other destination is logged and ignored.
            when (destination) {
                is ExitDestination -> findNavController().popBackStack()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")
            showList(state.messages)
            showMoreMessagesCounter(state.moreMessagesCounter)
            showUnreadMessagesBadge(state.unreadMessagesBadge)
        }
        viewModel.chatState.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "chatState: $state")
            showChatState(state.chatUIState)
        }
        viewModel.action.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action: $action")
            when (action) {
                // The watcher is detached while clearing; otherwise the shrink in length would be
                // reported to the view model as removeLastChar.
                ChatViewModel.ClearInputAction -> {
                    binding.chatInput.removeTextChangedListener(this)
                    binding.chatInput.editableText.clear()
                    binding.chatInput.addTextChangedListener(this)
                }
            }
        }
    }

    /**
     * Shows items.
     *
     * @param messages Messages to be displayed.
     */
    private fun showList(messages: List<ChatMessageItem>) {
        // The diff must be computed against the adapter's old items before they are swapped out.
        // dispatchUpdatesTo then sends targeted change notifications instead of a full refresh.
        val result = DiffUtil.calculateDiff(ChatDiffCallback(adapter.items, messages))
        adapter.replaceItemsWithoutNotify(messages)
        result.dispatchUpdatesTo(adapter)
        // With the reversed layout, index 0 sits at the bottom edge, so this scrolls the list to
        // its bottom end.
        binding.messagesList.smoothScrollToPosition(0)
    }

    /**
     * Shows the counter of more messages, hidden when there are none.
     */
    private fun showMoreMessagesCounter(counter: Int) {
        // The text is formatted even when the counter is zero and the view is hidden.
        binding.displayMoreMessage.visibility = if (counter > 0) View.VISIBLE else View.GONE
        binding.displayMoreMessage.text = getString(
            R.string.see_more_msgs,
            counter
        )
    }

    /**
     * Displays or hides unread message indicator.
     */
    private fun showUnreadMessagesBadge(state: Boolean) {
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when it
        // toggles.
        binding.unreadMessageIdentificator.visibility = if (state) View.VISIBLE else View.INVISIBLE
        if (state) {
            // Stops any running loop before a new set replaces it, so two loops never drive the
            // same icon.
            chatStateSwitcherIconAnimatorSet?.cancel()
            // Moves the icon from 0 to the dimension distance and back with a bounce; repeatCount
            // 1 plays it twice, giving 2000 ms of motion.
            val messageIconMovingUp = ObjectAnimator
                .ofFloat(
                    binding.chatStateSwitcherIcon, View.TRANSLATION_Y,
                    0f,
                    resources.getDimensionPixelSize(R.dimen.chat_icon_anim_distance).toFloat(),
                    0f
                )
                .apply {
                    interpolator = BounceInterpolator()
                    repeatCount = 1
                    duration = 1000L
                }
            // A motionless animator holding translation at 0 that acts as a pause: 1000 ms
            // repeated once gives 2000 ms of stillness after the bounce.
            val messageIconDelay = ObjectAnimator
                .ofFloat(binding.chatStateSwitcherIcon, View.TRANSLATION_Y, 0f, 0f, 0f)
                .apply {
                    repeatCount = 1
                    duration = 1000L
                }
            chatStateSwitcherIconAnimatorSet = AnimatorSet().also {
                it.playSequentially(messageIconMovingUp, messageIconDelay)
            }
            // Restarting the set in onAnimationEnd makes the 4-second bounce-then-pause cycle loop
            // forever. AnimatorSet.cancel reports onAnimationCancel before onAnimationEnd, so the
            // flag stops the restart once cancel is called.
            val listener = object : AnimatorListenerAdapter() {
                var isCanceled = false
                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isCanceled) {
                        chatStateSwitcherIconAnimatorSet!!.start()
                    }
                }
            }
            chatStateSwitcherIconAnimatorSet!!.addListener(listener)
            chatStateSwitcherIconAnimatorSet!!.start()
        } else {
            // Hiding the badge stops the loop and drops the set.
            chatStateSwitcherIconAnimatorSet?.cancel()
            chatStateSwitcherIconAnimatorSet = null
        }
    }

    /**
     * Displays chat in state provided by [uiState].
     *
     * @param uiState State of the chat.
     */
    private fun showChatState(uiState: ChatUIState) {
        // Every state starts from a common baseline: no overscroll handling, keyboard closed,
        // input unfocused and all switchable views gone. Each branch then turns on only what it
        // needs.
        overScrollListener = null
        binding.openKeyboard.visibility = View.GONE
        binding.chatStateSwitcherIcon.visibility = View.GONE
        binding.chatInput.visibility = View.GONE
        ViewUtils.hideKeyboard(binding.chatInput)
        binding.chatInput.clearFocus()
        binding.messagesList.visibility = View.GONE
        binding.chatInputToggle.visibility = View.GONE
        // clone copies the container's current constraints, so each branch changes only the list's
        // bottom anchor and keeps everything else.
        val constraintSet = ConstraintSet()

        when (uiState) {
            // In the tray only the switcher icon shows; the list stays hidden.
            ChatUIState.InTray -> {
                binding.chatStateSwitcherIcon.visibility = View.VISIBLE
            }
            // The list sits above the switcher icon. Pulling past the top of the list maximizes
            // the chat after a 300 ms delay.
            ChatUIState.MinimizedView -> {
                binding.chatStateSwitcherIcon.visibility = View.VISIBLE
                binding.openKeyboard.visibility = View.VISIBLE
                binding.messagesList.visibility = View.VISIBLE
                constraintSet.clone(binding.chatRootContainer)
                constraintSet.connect(
                    R.id.messagesList, ConstraintSet.BOTTOM,
                    R.id.chatStateSwitcherIcon, ConstraintSet.TOP
                )
                constraintSet.applyTo(binding.chatRootContainer)
                overScrollListener = object : OnOverScrollListener {
                    override fun onTopOverScroll() {
                        // The listener clears itself first, so the further scroll steps of the
                        // same drag cannot queue more maximize calls.
                        overScrollListener = null
                        binding.messagesList.postDelayed(
                            {
                                viewModel.goToMaximizedFullVewState()
                            },
                            300
                        )
                    }

                    override fun onBottomOverScroll() {}
                }
            }
            // The list is anchored above the input toggle rather than the icon, and the input
            // takes focus.
            ChatUIState.FullView -> {
                binding.messagesList.visibility = View.VISIBLE
                binding.chatInput.visibility = View.VISIBLE
                binding.chatInputToggle.visibility = View.VISIBLE
                binding.chatInput.requestFocus()
                // Posted so the keyboard is requested after this layout pass has made the input
                // visible.
                binding.chatInput.post { ViewUtils.showKeyboard(binding.chatInput) }
                constraintSet.clone(binding.chatRootContainer)
                constraintSet.connect(
                    R.id.messagesList, ConstraintSet.BOTTOM,
                    R.id.chatInputToggle, ConstraintSet.TOP
                )
                constraintSet.applyTo(binding.chatRootContainer)
            }
            // Same layout as MinimizedView, but without an overscroll listener, so dragging past
            // the top does nothing here.
            ChatUIState.MaximizedFullView -> {
                binding.chatStateSwitcherIcon.visibility = View.VISIBLE
                binding.openKeyboard.visibility = View.VISIBLE
                binding.messagesList.visibility = View.VISIBLE
                constraintSet.clone(binding.chatRootContainer)
                constraintSet.connect(
                    R.id.messagesList, ConstraintSet.BOTTOM,
                    R.id.chatStateSwitcherIcon, ConstraintSet.TOP
                )
                constraintSet.applyTo(binding.chatRootContainer)
            }
        }
    }

    /**
     * Initializes views.
     */
    private fun initViews() {
        // reverseLayout puts index 0 at the bottom. scrollVerticallyBy returns the distance
        // actually scrolled, so any leftover delta means the list hit an edge. For example, dy=-40
        // with only -10 scrolled leaves delta=-30, which reports a top overscroll.
        binding.messagesList.layoutManager = object : LinearLayoutManager(context, VERTICAL, true) {
            override fun scrollVerticallyBy(
                dy: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ): Int {
                val scrolled = super.scrollVerticallyBy(dy, recycler, state)
                val delta = dy - scrolled
                overScrollListener?.let {
                    if (delta > 0) {
                        it.onBottomOverScroll()
                    } else if (delta < 0) {
                        it.onTopOverScroll()
                    }
                }
                return scrolled
            }
        }
        // A finger lift while the list is idle counts as a tap: it collapses the chat to the tray
        // and clicks the parent's call controls container. The event is consumed only in that
        // case, so drags still scroll. The cast requires the parent to be a CallFragment or null.
        binding.messagesList.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                (view as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                viewModel.goToInTrayState()
                (parentFragment as CallFragment?)
                    ?.view
                    ?.findViewById<View?>(R.id.callControlsContainer)
                    ?.performClick()
                true
            } else {
                false
            }
        }
        // View types 1 and 2 are the keys the resolver returns for incoming and outgoing items.
        // setHasStableIds must be called before the adapter is attached to the list, because
        // RecyclerView forbids changing it once observers are registered.
        adapter = BaseDelegateAdapter<ChatMessageItem>(ChatMessageItemResolver()).apply {
            addDelegate(1, IncomingChatMessageAdapterDelegate())
            addDelegate(2, OutgoingChatMessageAdapterDelegate())
            setHasStableIds(true)
        }
        binding.messagesList.adapter = adapter
        with(binding.chatInput) {
            addTextChangedListener(this@ChatFragment)
            // Blocks the selection toolbar (copy, paste and similar); the insertion-handle
            // callback exists only from API 23.
            customSelectionActionModeCallback = preventActionMode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setCustomInsertionActionModeCallback(preventActionMode)
            }
            // Done, Go, Next and Send all send the message, whichever action the keyboard shows.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_SEND
                ) {
                    viewModel.send()
                    true
                } else {
                    false
                }
            }
            // Only ACTION_DOWN is handled, so one Enter press sends once instead of on both down
            // and up.
            setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) {
                    false
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    viewModel.send()
                    true
                } else {
                    false
                }
            }
        }
        with(binding.chatInputToggle) {
            setOnClickListener {
                viewModel.goToMaximizedFullVewState()
            }
        }
        with(binding.chatStateSwitcherIcon) {
            setOnClickListener {
                viewModel.switchChatState()
            }
        }
        with(binding.openKeyboard) {
            setOnClickListener {
                viewModel.goToFullVewState()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items added by the host, so the chat shows an empty options menu.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Sets a fragment in a full screen view.
     */
    fun forcePopupChatWindow() {
        // Entry point for the host to open the chat fully without a user gesture.
        viewModel.goToMaximizedFullVewState()
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions start on resume and stop in onPause, so data flows only while the fragment
        // is in the foreground.
        viewModel.observeUnreadMessagesCounter()
        viewModel.observeMessages()
    }

    override fun onPause() {
        viewModel.unsubscribeUnreadMessagesCounter()
        viewModel.unsubscribeMessages()
        super.onPause()
    }

    /**
     * Listener for handling user actions regarding chat overscrolling.
     */
    interface OnOverScrollListener {

        /**
         * Called when user has reached the top of the list and starts scrolling again.
         */
        fun onTopOverScroll()

        /**
         * Called when user has reached the bottom of the list and starts scrolling again.
         */
        fun onBottomOverScroll()
    }

    /**
     * Callback for preventing action mode for chat input edit text field.
     */
    private val preventActionMode: ActionMode.Callback = PreventActionModeCallback()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Length before the edit, used by onTextChanged to detect deletions.
        inputLength = binding.chatInput.text!!.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any shrink, whatever its size, is reported as a single removeLastChar call.
        if (inputLength > binding.chatInput.text!!.length) {
            viewModel.removeLastChar()
        } else {
            with(this) {
                // The watcher is detached while the cursor is moved and the view model is
                // notified, so edits made during these steps are not handled again here.
                binding.chatInput.removeTextChangedListener(this)
                // Keeping the cursor at the end makes each typed character land last in the field,
                // which is what the last-character read below relies on.
                binding.chatInput.setSelection(binding.chatInput.length())
                if (s.isNotEmpty()) {
                    // Takes only the final character: typing "!" into "hi" gives "hi!" and sends
                    // "!".
                    val inputChar = s.subSequence(s.length - 1, s.length).toString()
                    // A newline is not forwarded as text; it triggers send instead.
                    if (inputChar == "\n") {
                        viewModel.send()
                    } else {
                        viewModel.inputChanged(inputChar)
                    }
                }
                binding.chatInput.addTextChangedListener(this)
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}

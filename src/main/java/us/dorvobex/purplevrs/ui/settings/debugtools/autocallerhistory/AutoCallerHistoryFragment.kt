/*
 * Lists auto-caller sessions from a view model scoped to the activity and clears them from the
 * toolbar. Once the view exists, initViews wires the toolbar listener and the adapter. The state,
 * action and nav LiveData are then observed against the view lifecycle, and only after that is
 * viewModel.init() called. Each new session list is diffed against the adapter's current items and
 * applied as granular updates. Action events show snackbars, and an exit destination navigates up.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.core.database.entity.AutoCallerSessionEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.AutoCallerHistoryFragmentBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter
import us.dorvobex.purplevrs.ui.adapter.ItemResolver
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * Debug screen listing auto-caller sessions; shown inside the auto-caller screen, whose one toolbar
 * holds the Clear action (this screen's own toolbar is hidden there).
 */
class AutoCallerHistoryFragment : Fragment() {
    companion object {
        const val TAG = "AutoCallerHistory.UI"
    }

    /**
     * Injected in onAttach. It must be set before viewModel is first read, because the lazy
     * viewModels delegate calls this factory.
     */
    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory

    // Shared with the hosting activity's ViewModel store
    private val viewModel by viewModels<AutoCallerHistoryViewModel>({ requireActivity() }) { viewModelFactory }

    /**
     * Every item resolves to view type 1, the only delegate registered. Row clicks are only
     * logged.
     */
    private val adapter = BaseDelegateAdapter<AutoCallerSessionEntity>(object : ItemResolver() {
        override fun getViewType(item: Any): Int {
            return 1
        }
    }).apply {
        addDelegate(
            1,
            AutoCallerHistoryAdapterDelegate {
                Logger.i(TAG, "click on item: $it")
            }
        )
        // The stable ids come from AutoCallerHistoryAdapterDelegate.getItemId, that is, the
        // session id.
        setHasStableIds(true)
    }

    private var _binding: AutoCallerHistoryFragmentBinding? = null
    /**
     * Throws IllegalStateException outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is already set when
        // anything touches viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AutoCallerHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold a destroyed view hierarchy while it
        // outlives its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Tied to viewLifecycleOwner, so these callbacks stop at onDestroyView, before binding
        // would throw.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")

            with(binding) {
                updateList(state.sessions)
            }
        }
        viewModel.actions.observe(viewLifecycleOwner, EventObserver { action ->
            Logger.i(TAG, "action: $action")

            when (action) {
                is BaseViewModel.ShowSnackbarAction -> {
                    Snackbar.make(requireView(), action.message, Snackbar.LENGTH_SHORT)
                        .show()
                }
                else -> Unit
            }
        })
        viewModel.nav.observe(viewLifecycleOwner, EventObserver { destination ->
            Logger.i(TAG, "destination: $destination")

            when (destination) {
                is ExitDestination -> findNavController().navigateUp()
                else -> Unit
            }
        })

        // Called after all three observers are attached, so whatever init posts is received.
        viewModel.init()
    }

    private fun initViews() {
        with(binding) {
            toolbar.setOnMenuItemClickListener(::onMenuItemClick)
            autocallerHistoryList.adapter = adapter
        }
    }

    /** This screen's toolbar actions; also taken from the auto-caller screen's toolbar, which holds them there. */
    fun onMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returns true only for Clear. Returning false for other items leaves them to the
            // toolbar.
            R.id.clear -> {
                viewModel.clear()
                true
            }
            else -> false
        }

    private fun updateList(sessions: List<AutoCallerSessionEntity>) {
        // The old list is read from the adapter here, so the diff must be computed before the
        // items are replaced.
        val diffCallback = DiffCallback(adapter.items, sessions)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The items are swapped silently, and then dispatchUpdatesTo sends only the needed events.
        // For example, old [A, B] and new [B, C] give a removal of A and an insertion of C.
        adapter.replaceItemsWithoutNotify(sessions)
        diffResult.dispatchUpdatesTo(adapter)
    }

    class DiffCallback(
        private val oldList: List<AutoCallerSessionEntity>,
        private val newList: List<AutoCallerSessionEntity>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Identity is full entity equality, the same test as areContentsTheSame. A session whose
         * fields differ is therefore reported as a removal plus an insertion, not an in-place
         * change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}

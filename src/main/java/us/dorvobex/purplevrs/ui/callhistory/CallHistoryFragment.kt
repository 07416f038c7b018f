/*
 * Shows the call history list inside a tab and passes the user's actions to CallHistoryViewModel:
 * item taps, detail taps, pull-to-refresh and the delete-all menu item. The view model's action
 * stream is turned into screen updates: the list, an empty list, a confirm dialog, refresh
 * progress and an error dialog. Navigation events that carry a CallDestination open the call
 * screen. The view binding exists only between onCreateView and onDestroyView, and initViews must
 * create the adapter before any action handler runs.
 */
package us.dorvobex.purplevrs.ui.callhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentCallHistoryBinding
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.adapter.CallHistoryListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class CallHistoryFragment : BaseTabContentFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view alive.
     */
    private var _binding: FragmentCallHistoryBinding? = null
    private val viewModel: CallHistoryViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    lateinit var adapter: CallHistoryListAdapter

    private val binding: FragmentCallHistoryBinding
        /**
         * Throws NullPointerException if read before onCreateView or after onDestroyView.
         */
        inline get() = _binding!!

    private fun showCallHistoryList(list: List<CallHistoryItem>) {
        adapter.setData(list)
    }

    private fun showCallHistoryListEmpty() {
        // An empty list clears every row. No separate empty-state view is shown.
        adapter.setData(arrayListOf())
    }

    /**
     * Only the positive button calls confirmCleanAllHistory. Choosing "no", tapping outside or
     * cancelling leaves the history untouched.
     */
    private fun showCleanCallHistoryAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.call_history_delete_all_alert_title)
            .content(R.string.call_history_delete_all_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                viewModel.confirmCleanAllHistory()
            }
            .show()
    }

    private fun showCallErrorAlertAction(message: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.warning)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.call_history_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the viewModels
        // delegate first reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCallHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers below, so the adapter and refresh listener exist when the
        // first action arrives.
        initViews()

        // Throws ClassCastException if the parent fragment is missing or does not implement
        // RouterProvider.
        viewModel.init((parentFragment as RouterProvider).router)
        viewModel.observeCallHistory()
        // Uses viewLifecycleOwner so the handlers stop with the view, which matches the binding's
        // lifetime.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is CallHistoryViewModel.ShowCallHistoryList -> showCallHistoryList(it.list)
                is CallHistoryViewModel.ShowCallHistoryListEmpty -> showCallHistoryListEmpty()
                is CallHistoryViewModel.ShowCleanCallHistoryAlert -> showCleanCallHistoryAlert()
                is CallHistoryViewModel.ShowRefreshProgress -> showRefreshProgress(it.isVisible)
                is CallHistoryViewModel.ShowCallErrorAlertAction -> showCallErrorAlertAction(it.message)
            }
        }

        // Only a CallDestination triggers navigation. Any other destination is ignored.
        viewModel.navigation.observe(viewLifecycleOwner, { destination ->
            when (destination) {
                is CallDestination -> {
                    val controller = Navigation.findNavController(view)
                    val bundle = Bundle().apply {
                        // The call screen must read this same key to find the call info.
                        putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo)
                    }
                    controller.navigate(
                        R.id.action_main_screen_to_call_screen,
                        bundle
                    )
                }
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        // A vertical list that is not reversed, so the first item in the data appears at the top.
        binding.callHistoryList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter = CallHistoryListAdapter(
            { item, _ ->
                viewModel.onHistoryItemClicked(item)
            },
            { item, _ ->
                viewModel.onHistoryItemDetailsClicked(item)
            })

        binding.callHistoryList.adapter = adapter
        // Only asks for a refresh. The spinner is turned off later, when the view model sends
        // ShowRefreshProgress(false).
        binding.swipeToRefreshSrv.setOnRefreshListener {
            viewModel.forceRefresh()
        }
    }

    override fun onResume() {
        // Set on every resume because the tabs share one title in mainViewModel.
        mainViewModel.setTitle(R.string.history_fragment_title)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only asks the view model. The confirm dialog appears when it sends
            // ShowCleanCallHistoryAlert. Returning true marks the menu item as handled.
            R.id.action_delete_all_history -> {
                viewModel.cleanAllHistory()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun showRefreshProgress(isRefreshing: Boolean) {
        // For example, ShowRefreshProgress(true) shows the spinner and disables the pull gesture,
        // so a second pull cannot start while a refresh is running. Calling it with false hides
        // the spinner and enables the gesture again.
        binding.swipeToRefreshSrv.isEnabled = !isRefreshing
        binding.swipeToRefreshSrv.isRefreshing = isRefreshing
    }

}

/*
 * Shows a tab of mail items and renders each action the view model emits, while passing item
 * clicks, call clicks, confirmed removals and pull-to-refresh back to the view model. In
 * onViewCreated the view model gets the router from the parent fragment, and CallDestination
 * navigation events open the call screen. Loading follows the resume and pause cycle: onResume
 * asks for local messages and onPause unsubscribes from mails. The edit menu item swaps the main
 * toolbar for the edit toolbar and starts adapter action mode, and the edit toolbar's navigation
 * and menu clicks undo all three steps.
 */
package us.dorvobex.purplevrs.ui.videomail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentPurpleMailBinding
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.ui.adapter.PurpleMailListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.widget.listeners.SwipeableRecyclerViewTouchListener
import us.dorvobex.purplevrs.utils.nonNullObserve

class PurpleMailFragment : BaseTabContentFragment() {

    /**
     * Set by injection in onCreate and read lazily by the viewModels delegate, so the view model
     * must not be touched before injection runs.
     */
    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * Created on first access with the injected factory and scoped to the fragment, so it survives
     * the view being destroyed and rebuilt.
     */
    private val viewModel: PurpleMailViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in initView, so using it before onViewCreated throws
     * UninitializedPropertyAccessException; each new view gets a new adapter.
     */
    lateinit var mAdapter: PurpleMailListAdapter

    /**
     * Nullable backing field, so the view hierarchy is not kept alive after onDestroyView.
     */
    private var _binding: FragmentPurpleMailBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.purple_mail_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only action_edit is handled; returning false lets other handlers process any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                // Entering edit mode takes three steps, and the edit toolbar listeners in initView
                // reverse all of them.
                mainViewModel.hideToolbar()
                binding.editActionModeToolbar.visibility = View.VISIBLE
                mAdapter.startActionMode()
                return true
            }
            else -> return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the view model
        // can be created.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPurpleMailBinding.inflate(inflater, container, false)
        val root = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // This throws unless the parent fragment implements RouterProvider, and init runs again
        // every time the view is recreated.
        val router = (parentFragment as RouterProvider).router
        viewModel.init(router)

        // Only CallDestination is acted on, and every other Destination is ignored here.
        viewModel.navigation.observe(viewLifecycleOwner, { navigation: Destination ->
            if (navigation is CallDestination) {
                val controller = Navigation.findNavController(view)
                val bundle = Bundle()
                // The key is a string literal, so the call screen must read the same text to get
                // the call info.
                bundle.putParcelable("CallInfoExtras.CALL_INFO", navigation.callInfo)
                controller.navigate(R.id.action_main_screen_to_call_screen, bundle)
            }
        })

        // Observes with viewLifecycleOwner, as the navigation observer does, so the observer is
        // removed in onDestroyView and only runs while a view exists.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) { action ->
            when (action) {
                is PurpleMailViewModel.ShowPurpleMailList -> {
                    showPurpleMailList(action.list)
                }
                is PurpleMailViewModel.ShowPurpleMailListEmpty -> {
                    showPurpleMailListEmpty()
                }
                is PurpleMailViewModel.UpdateItem -> {
                    updateItem(action.item)
                }
                is PurpleMailViewModel.ShowRefreshProgress -> {
                    showRefreshProgress(action.isRefreshing)
                }
                is PurpleMailViewModel.ShowErrorAlert -> {
                    showErrorAlert(action.message)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any callback that runs after this point and reads binding throws
        // a NullPointerException.
        _binding = null
    }

    private fun initView() {
        with(binding) {
            purpleMailRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            purpleMailRecycler.addOnItemTouchListener(
                SwipeableRecyclerViewTouchListener(purpleMailRecycler,
                    R.id.list_item_purple_mail,
                    R.id.purple_mail_delete_iv))
            // Takes three callbacks: item click, call click and remove request; the position is
            // used only by the remove callback.
            mAdapter = PurpleMailListAdapter(
                    {item, _ ->
                        viewModel.onItemClick(item)
                    },
                    { item, _ ->
                        viewModel.onItemCallClick(item)
                    },
                    { item, position ->
                        val alert = AlertDialog.Builder(requireContext())
                        // Removal waits for the user's answer; No calls notifyDataSetChanged,
                        // which rebinds the rows so a swiped row is redrawn.
                        alert.setMessage(R.string.alert_remove_mail_content)
                                .setPositiveButton(R.string.yes) { _, _ ->
                                    mAdapter.removeItem(position)
                                    // The row is removed from the adapter before the view model is
                                    // told, so the list updates without waiting for new data.
                                    viewModel.onItemRemoved(item)
                                }
                                .setNegativeButton(R.string.no) { _, _ ->
                                    mAdapter.notifyDataSetChanged()
                                }
                                .show()
                    }
            )
            // This must run before the adapter is attached, because RecyclerView throws
            // IllegalStateException once the adapter has observers.
            mAdapter.setHasStableIds(true)
            purpleMailRecycler.adapter = mAdapter
            // The spinner stays on until a ShowRefreshProgress action with false arrives.
            swipeToRefreshSrv.setOnRefreshListener {
                viewModel.forceRefresh()
            }
            with (editActionModeToolbar) {
                inflateMenu(R.menu.mail_edit_action_mode_menu)
                setNavigationOnClickListener {
                    binding.editActionModeToolbar.visibility = View.GONE
                    mainViewModel.showToolbar()
                    mAdapter.stopActionMode()
                }
                // Every edit-menu item closes edit mode without checking which item was clicked,
                // and returns true to mark the click handled.
                setOnMenuItemClickListener {
                    binding.editActionModeToolbar.visibility = View.GONE
                    mainViewModel.showToolbar()
                    mAdapter.stopActionMode()
                    true
                }
            }
        }
    }

    override fun onResume() {
        showTitle()
        super.onResume()
        // Local messages are requested on every resume, and onPause unsubscribes to match.
        viewModel.getLocalMessages()
    }

    override fun onPause() {
        viewModel.unsubscribeMails()
        super.onPause()

    }

    /**
     * Reached through ShowErrorAlert, which always uses the mail-removal error title; tapping
     * outside or the OK button closes it.
     */
    fun showErrorAlert(message: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.remove_mail_error_title)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    fun showTitle() {
        mainViewModel.setTitle(R.string.purplemail_tab_title)
    }

    private fun showPurpleMailList(list: List<PurpleMailItem>) {
        mAdapter.setData(list)
    }

    private fun showPurpleMailListEmpty() {
        // An empty list clears the rows; no separate empty view is shown here.
        mAdapter.setData(ArrayList<PurpleMailItem>())
    }

    private fun updateItem(item: PurpleMailItem) {
        // Only the row at the position the adapter reports for this item is redrawn.
        mAdapter.notifyItemChanged(mAdapter.getItemPosition(item))
    }

    private fun showRefreshProgress(isRefreshing: Boolean) {
        binding.swipeToRefreshSrv.isRefreshing = isRefreshing
    }
}

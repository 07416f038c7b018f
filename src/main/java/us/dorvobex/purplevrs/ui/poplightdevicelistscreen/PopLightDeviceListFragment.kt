/*
 * Shows the user's POP light bulbs as a horizontal, snapping carousel and passes each user action
 * to a view model. The view model gets a router from the parent fragment and sends actions
 * (progress, end of refresh, list result), which this fragment observes from onCreate on and turns
 * into view changes. The bulb list is requested on every resume, on swipe-to-refresh and on a
 * local ACTION_REFRESH_LIST broadcast, which is listened for only between onResume and onPause.
 * Tap, rename and snap events each hand an adapter item to the view model.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentPopLightDevicesListBinding
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.PagerSnapFancyDecorator
import us.dorvobex.purplevrs.ui.adapter.PopLightDeviceListAdapter
import us.dorvobex.purplevrs.ui.adapter.SnapOnScrollListener
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceListFragment : BaseTabContentFragment() {

    companion object {
        const val TAG = "PopLightDeviceList"
        const val ACTION_REFRESH_LIST = "ACTION_REFRESH_LIST"

        @JvmStatic
        fun getNewInstance(): Fragment = PopLightDeviceListFragment()
    }

    /**
     * The spinner is turned on before the request so that a later HideRefresh has something to
     * stop. This touches binding, so it depends on being registered only while the fragment is
     * resumed and its view exists.
     */
    private val refreshListReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding.swipeToRefreshSrv.isRefreshing = true
            viewModel.requestBulbsList()
        }
    }

    private var _binding: FragmentPopLightDevicesListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentPopLightDevicesListBinding
        get() = _binding!!

    /**
     * Assigned in initView, so the click and scroll callbacks that read it only run once the view
     * exists.
     */
    lateinit var adapter: PopLightDeviceListAdapter
    private val viewModel: PopLightDeviceListViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory, used lazily by the viewModels
        // delegate, is set before viewModel is first touched below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Throws if there is no parent fragment or if the parent does not implement
        // RouterProvider.
        val router = (parentFragment as RouterProvider?)!!.router
        viewModel.init(router)
        // A ShowList with a null or empty list clears the adapter and shows the empty message. Any
        // other list replaces the adapter data.
        viewModel.actions.nonNullObserve(this) { action ->
            when (action) {
                is PopLightDeviceListViewModel.HideRefresh -> hideRefresh()
                is PopLightDeviceListViewModel.HideProgress -> hideProgress()
                is PopLightDeviceListViewModel.ShowProgress -> showProgress()
                is PopLightDeviceListViewModel.ShowList -> {
                    val list = action.list
                    if (list.isNullOrEmpty()) {
                        showEmptyList()
                    } else {
                        showBulbsList(list = list)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPopLightDevicesListBinding.inflate(inflater, parentViewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.swipeToRefreshSrv.setOnRefreshListener {
            viewModel.requestBulbsList()
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.popLightDevicesListRv.layoutManager = layoutManager
        binding.popLightDevicesListRv.setHasFixedSize(true)
        adapter = PopLightDeviceListAdapter(
            { item, position ->
                Logger.i(TAG, "onItemClick BulbUserConfig: ${item.friendlyName} position: $position")
                // The item is fetched again from the adapter by its position rather than taken
                // from the callback argument.
                viewModel.switchDeviceState(adapter.getItem(position))
            },
            { item, position ->
                Logger.i(TAG, "onItemTitleClick BulbUserConfig: ${item.friendlyName} position: $position")

                val builder = MaterialDialog.Builder(requireContext())
                    .title(getString(R.string.edit_pop_light_name_title))
                // The field is prefilled with the current name. The false argument forbids saving
                // an empty input. The item is changed in place before changeDeviceName, so the
                // adapter's object already carries the new name.
                builder.input("POP Light Name", item.friendlyName, false) { _, input ->
                    Logger.i(TAG, "onInput input: $input")
                    item.friendlyName = input.toString()
                    viewModel.changeDeviceName(item)
                }
                    .titleColorAttr(R.attr.textColorPrimary)
                    .contentColorAttr(R.attr.textColorPrimary)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel_dialog)
                    .autoDismiss(true)
                    .cancelable(true)
                    .canceledOnTouchOutside(true)
                    .show()
            })
        binding.popLightDevicesListRv.adapter = adapter
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.popLightDevicesListRv)
        // On each snap the item at the snapped position goes to onDeviceSelected. The behavior
        // flag asks the listener to report only once scrolling has gone idle.
        val onScrollListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) { position ->
            Logger.i(TAG, "SnapOnScrollListener position: $position")
            viewModel.onDeviceSelected(adapter.getItem(position))
        }
        binding.popLightDevicesListRv.addOnScrollListener(onScrollListener)
        // Once the root is measured, size items to half its width and add the snapping decoration.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run only once. Without that, every layout
                // pass would add another PagerSnapFancyDecorator and stack its offsets.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val totalWidth = binding.root.measuredWidth
                // Each item takes half the root width; for example, a 1080 px root gives 540 px
                // items.
                val itemWidth = (totalWidth * 0.5).toInt()
                val betweenItemsPadding = requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_irem_divider)
                adapter.itemWidth = itemWidth
                Logger.i("PopLight", "onGlobalLayout total: $totalWidth itemWidth: $itemWidth betweenItems: $betweenItemsPadding")
                binding.popLightDevicesListRv.addItemDecoration(PagerSnapFancyDecorator(totalWidth, itemWidth, betweenItemsPadding))
            }
        })
        binding.changeNormalLightSettingsItemTv.setOnClickListener {
            viewModel.onChangeNormalLightSettingsClicked()
        }
        binding.changeIncomingCallSettingsItemTv.setOnClickListener {
            viewModel.onChangeIncomingCallSettingsClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        showTitle()
        viewModel.requestBulbsList()
        // The matching unregister in onPause keeps broadcasts from reaching binding while the
        // fragment is not resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshListReceiver, IntentFilter(ACTION_REFRESH_LIST))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshListReceiver)
        super.onPause()
    }

    fun showTitle() {
        mainViewModel.setTitle(R.string.pop_lights_tab_title)
    }

    /**
     * Always returns true, so the back press counts as handled and navigation is left to the view
     * model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    private fun showBulbsList(list: List<BulbUserConfig>) {
        binding.deviceListGroup.visibility = View.VISIBLE
        binding.popLightDevicesListEmptyTv.visibility = View.GONE
        adapter.setData(list)
    }

    private fun showEmptyList() {
        // Clearing the adapter stops bulbs from an earlier result from staying in the hidden list.
        adapter.setData(ArrayList())
        binding.deviceListGroup.visibility = View.GONE
        binding.popLightDevicesListEmptyTv.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new view.
        _binding = null
    }

    private fun hideRefresh() {
        binding.swipeToRefreshSrv.isRefreshing = false
    }

    /**
     * Does nothing when the fragment has no activity. The cast throws if the host is not a
     * MainScreenActivity.
     */
    fun hideProgress() {
        (activity as MainScreenActivity?)?.hideProgress()
    }

    fun showProgress() {
        (activity as MainScreenActivity?)?.showProgress(R.string.progress_title)
    }
}

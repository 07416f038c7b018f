/*
 * Shows live per-channel call statistics as a horizontal list of columns, with extra column titles
 * visible only in statistic mode 2. Dagger injects the factory in onAttach, onCreate builds the
 * view model from it, and the call handle read from the arguments starts observation in onResume,
 * which onPause stops. Each emission of callStatistics sets title visibility, passes the mode to
 * the shared adapter delegate, and then diffs the new list against the adapter's current items.
 * The items are swapped in silently, and only the computed changes are dispatched.
 */
package us.dorvobex.purplevrs.ui.callstatistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter
import us.dorvobex.purplevrs.ui.adapter.ItemResolver
import us.dorvobex.purplevrs.ui.callstatistics.adapter.CallStatisticsAdapterDelegate

class CallStatisticsFragment : Fragment() {
    private lateinit var viewModel: CallStatisticsViewModel
    private lateinit var titleTargetBitrate: TextView
    private lateinit var titleMaxBitrate: TextView
    private lateinit var titleFastUpdates: TextView
    private lateinit var titleTotLostPercent: TextView
    private lateinit var titleLastLostPercent: TextView
    private lateinit var titleEncryption: TextView
    private lateinit var statisticsList: RecyclerView
    /**
     * Kept as a field because updateList changes its statMode before each dispatch, and initViews
     * registers this same instance with the adapter.
     */
    private val callStatisticsAdapterDelegate = CallStatisticsAdapterDelegate(2)
    /**
     * Built in initViews; its items list is the old side of every diff in updateList.
     */
    lateinit var callsStatisticAdapter: BaseDelegateAdapter<CallChannelStatisticItem>

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val EXTRA_KEY_CALL_HANDLE = "EXTRA_KEY_CALL_HANDLE"
        private const val EXTRA_KEY_USER_ID = "EXTRA_KEY_USER_ID"
        const val TAG = "CallStatisticsFragment"

        /**
         * Arguments are used so the values survive fragment recreation; in this class only the
         * call handle is read back, in onResume.
         */
        fun newInstance(userId: Long, callHandle: Int): CallStatisticsFragment {
            val fragment = CallStatisticsFragment()
            val args = Bundle().apply {
                putLong(EXTRA_KEY_USER_ID, userId)
                putInt(EXTRA_KEY_CALL_HANDLE, callHandle)
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallStatisticsViewModel::class.java)
    }


    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.call_statistics_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // initViews must run first because the observer writes to the lateinit views.
        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // does not get a second observer.
        viewModel.callStatistics.observe(viewLifecycleOwner, {
            // Null emissions are ignored, so the previous list and titles stay on screen.
            it?.let {
                // Extra column titles are only shown in statistic mode 2
                titleMaxBitrate.visibility = if (it.statisticMode == 2) View.VISIBLE else View.GONE
                titleTargetBitrate.visibility = if (it.statisticMode == 2) View.VISIBLE else View.GONE
                titleFastUpdates.visibility = if (it.statisticMode == 2) View.VISIBLE else View.GONE
                titleTotLostPercent.visibility = if (it.statisticMode == 2) View.VISIBLE else View.GONE
                titleLastLostPercent.visibility = if (it.statisticMode == 2) View.VISIBLE else View.GONE
                titleEncryption.visibility = if (it.statisticMode == 2) View.VISIBLE else View.GONE
                // Runs after the titles are updated, so the header and the columns reflect the
                // same mode.
                updateList(it.statisticMode,it.statistics)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Observation is tied to the resumed state. With no arguments nothing is observed, and a
        // missing key makes getInt return 0.
        arguments?.let { bundle ->
            viewModel.observeStatistic(bundle.getInt(EXTRA_KEY_CALL_HANDLE))
        }
    }

    override fun onPause() {
        // Pairs with onResume, so a paused fragment stops receiving updates and resubscribes when
        // it resumes.
        viewModel.unsubscribeStatistic()
        super.onPause()
    }

    private fun initViews() {
        titleTargetBitrate = requireView().findViewById(R.id.titleTargetBitrate)
        titleMaxBitrate = requireView().findViewById(R.id.titleMaxBitrate)
        titleFastUpdates =  requireView().findViewById(R.id.titleFastUpdates)
        titleTotLostPercent =  requireView().findViewById(R.id.titleTotLostPercent)
        titleLastLostPercent =  requireView().findViewById(R.id.titleLastLostPercent)
        titleEncryption =  requireView().findViewById(R.id.titleEncryption)
        statisticsList =  requireView().findViewById(R.id.statisticsList)
        // No animator, so frequent in-place change notifications redraw immediately instead of
        // animating each update.
        statisticsList.itemAnimator = null
        // Every item maps to view type 1, the only type registered below.
        callsStatisticAdapter = BaseDelegateAdapter(object : ItemResolver() {
            override fun getViewType(item: Any): Int {
                return 1
            }

        })
        callsStatisticAdapter.addDelegate(1, callStatisticsAdapterDelegate)
        callsStatisticAdapter.setHasStableIds(true)
        // Horizontal orientation lays each channel out as a column beside the others.
        statisticsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        statisticsList.adapter = callsStatisticAdapter
    }

    private fun updateList(statMode: Int, list: List<CallChannelStatisticItem>) {
        // Set before dispatch so that rows rebound by this update use the new mode.
        callStatisticsAdapterDelegate.statMode = statMode
        // The diff is computed synchronously on the calling thread, comparing the adapter's
        // current items with the incoming list.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Identity is the title alone. For old [A, B] and new [B, C], A is removed, C is
                // inserted, and B is checked with areContentsTheSame. Two channels sharing a title
                // are indistinguishable here.
                return (callsStatisticAdapter.items[oldItemPosition] as CallChannelStatisticItem).title == list[newItemPosition].title
            }

            override fun getOldListSize(): Int {
                // Still the old list, because the items are only replaced after calculateDiff
                // returns.
                return callsStatisticAdapter.items.size
            }

            override fun getNewListSize(): Int {
                return list.size
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                (callsStatisticAdapter.items[oldItemPosition] as CallChannelStatisticItem).let {
                    // Contents match only if every listed rx and tx field is equal. A single
                    // differing value, such as rxJitter, yields a change notification that rebinds
                    // that column.
                    list[newItemPosition].let { channel ->
                        it.let { old ->
                                return old.rxPayload == channel.rxPayload &&
                                        old.rxCompressionMode == channel.rxCompressionMode &&
                                        old.rxStreamId == channel.rxStreamId &&
                                        old.rxMaxRate == channel.rxMaxRate &&
                                        old.rxTargetRate == channel.rxTargetRate &&
                                        old.rxBitrate == channel.rxBitrate &&
                                        old.rxPacketCount == channel.rxPacketCount &&
                                        old.rxTotPacketsLost == channel.rxTotPacketsLost &&
                                        old.rxTotPcktLstPrcnt == channel.rxTotPcktLstPrcnt &&
                                        old.rxLastPcktLstPrcnt == channel.rxLastPcktLstPrcnt &&
                                        old.rxJitter == channel.rxJitter &&
                                        old.rxFrameRate == channel.rxFrameRate &&
                                        old.rxFrameWidth == channel.rxFrameWidth &&
                                        old.rxFrameHeight == channel.rxFrameHeight &&
                                        old.rxResyncRequests == channel.rxResyncRequests &&
                                        old.rxRoundTripTime == channel.rxRoundTripTime &&
                                        old.rxTotNACKReqPackets == channel.rxTotNACKReqPackets &&
                                        old.rxTotNACKRspPackets == channel.rxTotNACKRspPackets &&
                                        old.rxTotNACKRspOctets == channel.rxTotNACKRspOctets &&
                                        old.rxEncryptionType == channel.rxEncryptionType &&
                                        old.txPayload == channel.txPayload &&
                                        old.txCompressionMode == channel.txCompressionMode &&
                                        old.txStreamId == channel.txStreamId &&
                                        old.txMaxRate == channel.txMaxRate &&
                                        old.txTargetRate == channel.txTargetRate &&
                                        old.txBitrate == channel.txBitrate &&
                                        old.txPacketCount == channel.txPacketCount &&
                                        old.txTotPacketsLost == channel.txTotPacketsLost &&
                                        old.txTotPcktLstPrcnt == channel.txTotPcktLstPrcnt &&
                                        old.txLastPcktLstPrcnt == channel.txLastPcktLstPrcnt &&
                                        old.txJitter == channel.txJitter &&
                                        old.txFrameRate == channel.txFrameRate &&
                                        old.txFrameWidth == channel.txFrameWidth &&
                                        old.txFrameHeight == channel.txFrameHeight &&
                                        old.txResyncRequests == channel.txResyncRequests &&
                                        old.txRoundTripTime == channel.txRoundTripTime &&
                                        old.txTotNACKReqPackets == channel.txTotNACKReqPackets &&
                                        old.txTotNACKRspPackets == channel.txTotNACKRspPackets &&
                                        old.txTotNACKRspOctets == channel.txTotNACKRspOctets &&
                                        old.txEncryptionType == channel.txEncryptionType
                        }
                    }
                }
            }
        })
        // The new data must be in place before dispatch so that rebinds read it. Notification is
        // suppressed here because dispatchUpdatesTo sends the granular inserts, removes and
        // changes instead of a full refresh.
        callsStatisticAdapter.replaceItemsWithoutNotify(list.toMutableList())
        diff.dispatchUpdatesTo(callsStatisticAdapter)
    }
}

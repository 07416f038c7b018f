/*
 * The view model, shared at activity scope, drives the screen. state fills the form, and
 * autoCallerState switches the Start and Stop menu items and starts each call when the running
 * session reaches Ready. navigation opens the call screen with the destination's call info. Start
 * and Stop are added to the toolbar menu in code and kept in fields until the view is destroyed,
 * while other toolbar items go to the history fragment. init runs once all observers are attached.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.AutoCallerFragmentBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * Debug screen that configures the auto caller (number, call duration, interval, number of calls),
 * starts and stops it, and places each call of a running session by opening the call screen. The
 * sessions already run are listed below the form (AutoCallerHistoryFragment).
 */
class AutoCallerFragment : Fragment() {

    companion object {
        const val TAG = "AutoCaller.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    // Shared with the activity, which shows the running session, and with the call screen, which
    // ends each call when the session asks for it
    private val viewModel: AutoCallerViewModel by viewModels({ requireActivity() }) { viewModelFactory }

    private var _binding: AutoCallerFragmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Held so autoCallerState can switch their visibility; they belong to the toolbar and are
     * cleared with the view.
     */
    private var startItem: MenuItem? = null
    private var stopItem: MenuItem? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AutoCallerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        startItem = null
        stopItem = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.actions.observe(viewLifecycleOwner, EventObserver { action ->
            Logger.i(TAG, "action: $action")
            when (action) {
                is BaseViewModel.ShowSnackbarAction ->
                    Snackbar.make(requireView(), action.message, Snackbar.LENGTH_SHORT).show()
                else -> Unit
            }
        })

        // The form shows the parameters of the session that was started last; a stopped session
        // leaves it empty.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")
            // A state with an empty number leaves whatever the user typed in place.
            if (state.number.isNotEmpty()) {
                binding.number.setText(state.number)
                binding.callDuration.setText(state.duration.toString())
                binding.interval.setText(state.interval.toString())
                binding.callsCount.setText(state.callsCount.toString())
            }
        }

        viewModel.autoCallerState.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "autoCallerState: $state")
            // A running state shows only Stop; any other state shows only Start.
            val running = state is AutoCaller.RunningState
            startItem?.isVisible = !running
            stopItem?.isVisible = running
            // Each call of the session starts from this screen; the call screen comes back here
            // when the call ends.
            if (state is AutoCaller.RunningState && state.step == AutoCaller.Step.Ready
                && findNavController().currentDestination?.id == R.id.auto_caller
            ) {
                // The destination check keeps a Ready state from placing a call while another
                // screen, such as the call screen, is on top.
                viewModel.call(state.number)
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            if (destination is CallDestination && findNavController().currentDestination?.id == R.id.auto_caller) {
                // navigate with this action id throws when the current destination has no such
                // action, so the same check also stops a crash if a CallDestination arrives while
                // another screen is shown.
                findNavController().navigate(
                    R.id.actionAutoCallerToCallScreen, bundleOf("CallInfoExtras.CALL_INFO" to destination.callInfo)
                )
            }
        }

        viewModel.init()
    }

    private fun initViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // Start and Stop handle their own clicks and return true, so only other items reach
            // the history fragment. The cast throws if the autocallerHistory container holds no
            // AutoCallerHistoryFragment.
            toolbar.setOnMenuItemClickListener { item ->
                (childFragmentManager.findFragmentById(R.id.autocallerHistory) as AutoCallerHistoryFragment).onMenuItemClick(item)
            }
            startItem = toolbar.menu.add("Start").apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    // Empty or non-numeric fields become 0, so a duration of "abc" starts with 0
                    // and "30" starts with 30. An empty number field becomes an empty string.
                    viewModel.start(
                        number.text?.toString().orEmpty(),
                        callDuration.text?.toString()?.toIntOrNull() ?: 0,
                        interval.text?.toString()?.toIntOrNull() ?: 0,
                        callsCount.text?.toString()?.toIntOrNull() ?: 0
                    )
                    true
                }
            }
            stopItem = toolbar.menu.add("Stop").apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                // Stop stays hidden until autoCallerState reports a running session.
                isVisible = false
                setOnMenuItemClickListener {
                    viewModel.stop("Stopped by user")
                    true
                }
            }
        }
    }
}

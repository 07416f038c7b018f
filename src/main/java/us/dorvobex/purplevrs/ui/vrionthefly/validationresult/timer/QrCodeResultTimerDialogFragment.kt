/*
 * Shows the time-limited VRI check for a scanned token as a bottom sheet. onViewCreated sizes the
 * sheet, observes the view model's state and navigation, and then passes the navigation token to
 * init. While the state is ReadyToCallTimerState, the sheet shows the remaining time and enables
 * call; either error state hides the timer and disables call. A CallDestination opens the call
 * screen. There is no "try again" button here, so cancelling is the only path that sets the
 * "QR_CODE_SCAN_SUCCESS_RESULT" result.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentQrCodeResultTimerBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel.ErrorState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel.ErrorTimeoutState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel.ReadyToCallTimerState
import us.dorvobex.purplevrs.utils.navGraphViewModels

/**
 * Bottom sheet of a VRI session validated by time: the call can be started while the configured
 * countdown runs; once it has run out the sheet shows the timeout message.
 */
class QrCodeResultTimerDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "QrCodeResult.Timer.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private var _binding: FragmentQrCodeResultTimerBinding? = null
    /**
     * Usable only while the view exists; outside that window _binding is null and the getter
     * throws.
     */
    private val binding: FragmentQrCodeResultTimerBinding get() = _binding!!

    private val args: QrCodeResultTimerDialogFragmentArgs by navArgs()

    /**
     * Scoped to this sheet's entry on the activity's host controller, so the countdown keeps
     * running across view recreation.
     */
    private val viewModel: QrCodeResultTimerViewModel by navGraphViewModels(
        R.id.qrCodeResultTimerDialogFragment,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Must come before the viewModel is first read, since its lazy factory lambda returns the
        // lateinit viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrCodeResultTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps no views alive once the view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReadyToCallTimerState -> {
                    binding.title.text = getString(R.string.vri_get_help_at, state.retailerName)
                    binding.timer.visibility = View.VISIBLE
                    // Redrawn on each ReadyToCallTimerState, so the countdown on screen advances
                    // only as often as the view model emits.
                    binding.timer.text = formatTimer(state.timerMilliseconds)
                    binding.call.isEnabled = true
                }
                is ErrorTimeoutState -> {
                    binding.title.text = getString(R.string.vri_get_help_at, state.retailerName)
                    // The timeout message replaces the instructions text, while the title still
                    // names the retailer.
                    binding.instructions.text = state.message
                    binding.timer.visibility = View.GONE
                    binding.call.isEnabled = false
                }
                is ErrorState -> {
                    // The title is not touched in this state, so it keeps whatever text it had
                    // before.
                    binding.instructions.text = state.message
                    binding.timer.visibility = View.GONE
                    binding.call.isEnabled = false
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            // Only CallDestination opens the call screen; any other destination is ignored.
            when (it) {
                is CallDestination -> {
                    findNavController().navigate(
                        R.id.action_vriOnTheFly_to_call_screen,
                        bundleOf("CallInfoExtras.CALL_INFO" to it.callInfo)
                    )
                }
            }
        }

        // Comes after the observers, and runs again with the same token whenever the view is
        // recreated.
        viewModel.init(args.token)
    }

    private fun initViews() {
        // The sheet takes two thirds of the screen height, as the other result sheets do
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = binding.root.layoutParams
        // For example, a 2400 px tall display gives a 1584 px sheet.
        layoutParams.height = (displayMetrics.heightPixels * 0.66).toInt()
        binding.root.layoutParams = layoutParams

        binding.call.setOnClickListener {
            // Unlike the PIN and employee ID sheets, nothing typed is sent; the view model decides
            // alone whether the call can start.
            viewModel.call()
        }
    }

    /**
     * Minutes and seconds left, e.g. 14:05.
     */
    private fun formatTimer(milliseconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        // Minutes are not wrapped into hours, so 3,725,000 ms gives 62 minutes and 3725 % 60 = 5
        // seconds, shown as "62:05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        // Locale.US keeps the digits ASCII whatever the device's locale is.
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Swiping the sheet away reports result 2, so the scanner below starts scanning again.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            "QR_CODE_SCAN_SUCCESS_RESULT",
            bundleOf("Result" to 2)
        )
        super.onCancel(dialog)
    }
}

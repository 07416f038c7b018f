/*
 * Runs a debug settings screen that sends taps on its switches and rows to DebugToolsViewModel and
 * reacts to three LiveData streams from it. One-shot actions open dialogs, one-shot navigation
 * events fire nav-graph actions, and each state emission is copied into the switches and value
 * labels. The view binding exists only between onCreateView and onDestroyView. Injection in
 * onAttach must come before the view model is first read. observeUserSettings is called in
 * onResume and unsubscribeUserSettings in onPause, so that work runs only while the screen is
 * resumed.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.DebugToolsFragmentBinding
import us.dorvobex.purplevrs.navigation.AutoCallerDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.LogsDestination
import us.dorvobex.purplevrs.navigation.PreferredVideoCodecDestination
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

class DebugToolsFragment : Fragment() {

    /**
     * Nullable holder for the inflated layout; it is set in onCreateView and cleared in
     * onDestroyView so the fragment keeps no views after they are destroyed.
     */
    private var _binding: DebugToolsFragmentBinding? = null

    /**
     * Created lazily on first access, which happens in onViewCreated; viewModelFactory must
     * already be injected by then.
     */
    private val viewModel by viewModels<DebugToolsViewModel> { viewModelFactory }

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding: DebugToolsFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before anything can read
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DebugToolsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed; an
        // action of any type other than the three checked here is only logged.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object : EventHandler<BaseViewModel.Action> {
            override fun onEventUnHandled(data: BaseViewModel.Action) {
                Logger.i(TAG, "action: $data")
                if (data is DebugToolsViewModel.ShowCopyTokenAlert) {
                    showCopyTokenAlert(data.message)
                } else if (data is DebugToolsViewModel.ShowIpProtocolsList) {
                    showIpProtocolsList(data.list)
                } else if (data is DebugToolsViewModel.ShowLogLevelsList) {
                    showLogLevelsList(data.list)
                }
            }
        }))

        // Each destination type maps to one navigation action id; a destination of any other type
        // is only logged.
        viewModel.nav.observe(viewLifecycleOwner, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                Logger.i(TAG, "nav: $data")
                if (data is LogsDestination) {
                    findNavController().navigate(R.id.actionMainScreenToLogs)
                } else if (data is PreferredVideoCodecDestination) {
                    findNavController().navigate(R.id.actionMainToPreferredVideoCodec)
                } else if (data is AutoCallerDestination) {
                    findNavController().navigate(R.id.actionMainToAutoCaller)
                }
            }
        }))

        // Every emission overwrites all five widgets, so the screen always mirrors the latest
        // state, including after a click has changed a switch locally.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")
            binding.autoAnswer.isChecked = state.autoAnswer
            binding.callStatistics.isChecked = state.callStatistics
            binding.ipProtocolValue.text = state.ipProtocol
            binding.logLevelValue.text = state.logLevel
            binding.redirectLogsToFile.isChecked = state.redirectLogsToFile
        }
    }

    private fun initViews() {
        binding.apply {
            // isChecked is read when the click fires, so the view model gets the checked value the
            // widget shows at that moment.
            autoAnswer.setOnClickListener {
                viewModel.changeAutoAnswer(binding.autoAnswer.isChecked)
            }

            callStatistics.setOnClickListener {
                viewModel.changeCallStatistics(binding.callStatistics.isChecked)
            }

            viewTokens.setOnClickListener {
                viewModel.copyPushToken()
            }

            viewLogs.setOnClickListener {
                viewModel.showLogs()
            }

            ipProtocolItem.setOnClickListener {
                viewModel.showAvailableIpProtocols()
            }

            videoCodec.setOnClickListener {
                viewModel.selectPreferredVideCodec()
            }

            autoCaller.setOnClickListener {
                viewModel.openAutoCallerConfig()
            }

            logLevel.setOnClickListener {
                viewModel.showAvailableLogLevels()
            }

            redirectLogsToFile.setOnClickListener {
                viewModel.changeRedirectLogsToFile(binding.redirectLogsToFile.isChecked)
            }
        }
    }

    /**
     * autoDismiss is off, so the item callback closes the dialog itself and then passes the chosen
     * item's text, not its position, to the view model.
     */
    private fun showIpProtocolsList(ipProtocols: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.debug_tools_ip_protocol)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .items(ipProtocols)
            .itemsCallback { dialog, itemView, position, text ->
                dialog.dismiss()
                viewModel.onIpProtocolSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Same flow as the IP protocol dialog: the tapped level's text goes to onLogLevelSelected
     * after the dialog is dismissed by hand.
     */
    private fun showLogLevelsList(levels: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.log_level)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .items(levels)
            .itemsCallback { dialog, itemView, position, text ->
                dialog.dismiss()
                viewModel.onLogLevelSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Copy puts the whole message on the clipboard as plain text labelled "Tokens"; cancel only
     * closes the dialog, since autoDismiss is on.
     */
    private fun showCopyTokenAlert(message: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.copyPushTokenTitle)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.copy)
            .negativeText(R.string.cancel_dialog)
            .onPositive { dialog, which ->
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Tokens", message)
                clipboard.setPrimaryClip(clip)
            }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Paired with onPause, so the settings subscription starts each time the screen becomes
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.observeUserSettings()
    }

    /**
     * Stops the subscription that onResume started, so it is not left running while the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.unsubscribeUserSettings()
    }

    companion object {
        /**
         * Log tag for the action, navigation and state messages written by the observers.
         */
        const val TAG = "DebugTools.UI"
    }
}

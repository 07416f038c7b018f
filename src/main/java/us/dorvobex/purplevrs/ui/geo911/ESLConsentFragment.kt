/*
 * Wires ESLConsentViewModel to the screen. The view model's state gives the agreement address
 * loaded into the WebView, and its actions switch the progress overlay. Its nav either posts the
 * consent result and pops back or opens an error dialog. The fragment only forwards the accept
 * button to accept and the back press to cancel, and it calls init after every observer is
 * attached.
 */
package us.dorvobex.purplevrs.ui.geo911

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.EslConsentFragmentBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * ESL wizard step: shows the emergency-location agreement page and lets the user accept it. The
 * answer goes back to the ESL steps screen under "RequestUserESLConsent" (bundle "Result" = accepted).
 */
class ESLConsentFragment : Fragment() {

    private var _binding: EslConsentFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to this fragment, and the factory lambda runs on first access,
     * which comes after injection.
     */
    private val viewModel: ESLConsentViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach so viewModelFactory is set before the view
        // model is first read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EslConsentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers so the overlay starts hidden and accept starts enabled until
        // the view model reports progress.
        initViews()

        // The agreement page address
        viewModel.state.observe(viewLifecycleOwner) { url ->
            Logger.i(TAG, "state: $url")
            binding.agreementContent.loadUrl(url)
        }

        // Only ShowProgress and HideProgress change the screen; every other action is logged and
        // ignored.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object : EventHandler<BaseViewModel.Action> {
            override fun onEventUnHandled(data: BaseViewModel.Action) {
                Logger.d(TAG, "action: $data")
                when (data) {
                    is BaseViewModel.ShowProgress -> showProgress(true)
                    is BaseViewModel.HideProgress -> showProgress(false)
                    else -> {}
                }
            }
        }))

        viewModel.nav.observe(viewLifecycleOwner, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                Logger.d(TAG, "nav: $data")
                when (data) {
                    is ESLConsentViewModel.ExitDestination -> {
                        // The result is posted before this step leaves the back stack.
                        setFragmentResult("RequestUserESLConsent", bundleOf("Result" to data.isAccepted))
                        findNavController().popBackStack()
                    }
                    is ESLConsentViewModel.EnrollAccountErrorPopupDestination -> showError(
                        getString(
                            R.string.e911_address_update_error,
                            NumberUtil.getFormattedPhoneNumber(getString(R.string.cc_number)),
                            getString(R.string.app_name)
                        )
                    )
                    is ESLConsentViewModel.UpdateErrorPopupDestination -> showError(data.message)
                    else -> {}
                }
            }
        }))

        // Back leaves the step without consent
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback consumes the press, so this fragment does not pop by itself and leaving
            // depends on the view model answering through nav. The callback is removed when the
            // view's lifecycle ends.
            viewModel.cancel()
        }

        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept.
        _binding = null
    }

    private fun initViews() {
        showProgress(false)
        binding.accept.setOnClickListener {
            viewModel.accept()
        }
    }

    private fun showProgress(show: Boolean) {
        // While busy, the accept button is disabled so a second tap cannot send accept again
        // during a request. For example, show = true makes both progress views visible and
        // disables accept.
        binding.progressContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        binding.accept.isEnabled = !show
    }

    private fun showError(message: String) {
        // The dialog only informs: OK or a touch outside dismisses it and nothing else happens.
        MaterialDialog.Builder(requireContext())
            .title(R.string.app_name)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    companion object {
        private const val TAG = "ESLConsent.UI"
    }
}

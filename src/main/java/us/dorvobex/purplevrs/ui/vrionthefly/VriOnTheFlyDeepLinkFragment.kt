/*
 * Takes a token delivered by a deep link, passes it to a view model, and navigates to one QR scan
 * result dialog or an error screen, depending on which Destination the view model emits. The view
 * model factory is injected in onAttach, result listeners are registered in onCreate, and
 * onViewCreated attaches the observer before it starts processing the token. The navigationHandled
 * flag is kept in the saved instance state, so one navigation is made per fragment instance, even
 * after the view or the fragment is recreated. When a result dialog reports back through a
 * fragment result, the activity's task is finished.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.clearFragmentResultListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.QrCodeScanErrorDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultBeaconDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultEmployeeIdDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultLocationDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultPinCodeDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultTimerDestination
import us.dorvobex.purplevrs.utils.navGraphViewModels

class VriOnTheFlyDeepLinkFragment : Fragment() {

    companion object {
        const val TAG = "VriOnTheFlyDeepLink.UI"
        /**
         * Bundle key under which navigationHandled is saved in onSaveInstanceState and read back
         * in onCreate.
         */
        private const val KEY_NAVIGATION_HANDLED = "navigation_handled"
    }

    /**
     * Set by AndroidSupportInjection in onAttach; the view model delegate reads it only when
     * viewModel is first accessed, so that access must come after onAttach.
     */
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    // Scoped to the deep link navigation graph hosted by the activity
    private val viewModel by navGraphViewModels<VriOnTheFlyDeepLinkViewModel>(
        R.id.vriOnTheFlyDeepLinkHandleFragment,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) {
        viewModelFactory
    }

    /**
     * Provides the token that onViewCreated passes to processDeepLink.
     */
    private val args by navArgs<VriOnTheFlyDeepLinkFragmentArgs>()

    /**
     * Becomes true only after a navigate call for a recognised destination, so a repeated or
     * redelivered emission does not open a second dialog.
     */
    private var navigationHandled = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any other
        // lifecycle code can reach the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null and the flag starts false; a restored bundle with
        // no such key also gives false.
        navigationHandled = savedInstanceState?.getBoolean(KEY_NAVIGATION_HANDLED) ?: false
        // The success and error results both end the deep link flow the same way: the activity
        // finishes and its task is removed from recents.
        setFragmentResultListener("QR_CODE_SCAN_SUCCESS_RESULT") { requestKey: String, _: Bundle ->
            if (requestKey == "QR_CODE_SCAN_SUCCESS_RESULT")
                requireActivity().finishAndRemoveTask()
        }
        setFragmentResultListener("QrCodeErrorResultDialogFragment") { requestKey: String, _: Bundle ->
            if (requestKey == "QrCodeErrorResultDialogFragment")
                requireActivity().finishAndRemoveTask()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_NAVIGATION_HANDLED, navigationHandled)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("QR_CODE_SCAN_SUCCESS_RESULT")
        clearFragmentResultListener("QR_CODE_SCAN_ERROR_RESULT")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.vri_on_the_fly_deeplink_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so each recreated view gets a fresh observer, and LiveData
        // hands that observer its latest value again.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation: Destination? ->
            Logger.i(TAG, "navigation: $navigation")
            // Example: after a rotation the restored flag is true, the redelivered timer
            // destination is logged and then ignored, and no dialog opens twice.
            if (navigationHandled) return@observe
            when (navigation) {
                is QrCodeScanResultTimerDestination ->
                    findNavController().navigate(
                        VriOnTheFlyDeepLinkFragmentDirections
                            .actionDeepLinkToQrCodeResultTimerDialogFragment()
                            .setToken(navigation.token)
                    )
                is QrCodeScanResultPinCodeDestination ->
                    findNavController().navigate(
                        VriOnTheFlyDeepLinkFragmentDirections
                            .actionDeepLinkToQrCodeResultPinCodeDialogFragment()
                            .setToken(navigation.token)
                    )
                is QrCodeScanResultLocationDestination ->
                    findNavController().navigate(
                        VriOnTheFlyDeepLinkFragmentDirections
                            .actionDeepLinkToQrCodeResultLocationDialogFragment()
                            .setToken(navigation.token)
                    )
                is QrCodeScanResultBeaconDestination ->
                    findNavController().navigate(
                        VriOnTheFlyDeepLinkFragmentDirections
                            .actionDeepLinkToQrCodeResultBeaconDialogFragment()
                            .setToken(navigation.token)
                    )
                is QrCodeScanResultEmployeeIdDestination ->
                    findNavController().navigate(
                        VriOnTheFlyDeepLinkFragmentDirections
                            .actionDeepLinkToQrCodeResultEmployeeIdDialogFragment()
                            .setToken(navigation.token)
                    )

                is QrCodeScanErrorDestination -> {
                    // The error screen gets no token, unlike the five result dialogs.
                    findNavController().navigate(VriOnTheFlyDeepLinkFragmentDirections.actionDeepLinkToErrorResultScreen())
                }
                else -> return@observe
            }
            // Reached only through a branch that called navigate, because the else branch returns
            // before this line.
            navigationHandled = true
        }

        // This runs after the observer is attached, so the destination the view model emits is
        // observed. It is skipped once a destination has been navigated to, including when the
        // view is recreated.
        if (!navigationHandled) viewModel.processDeepLink(args.token)
    }
}

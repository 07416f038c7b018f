/*
 * Launch screen that turns LaunchViewModel navigation events into NavController moves and runs
 * setup wizard screens one after another. onAttach injects the factory, and onCreate builds the
 * view model and, on first creation only, passes the activity intent's data string to
 * collectWizardSteps. onViewCreated starts observing navigation and then hands the same data to
 * init after clearing it from the intent. Each wizard destination registers one shared
 * "WizardStep" result listener before navigating. When the wizard screen posts a result, the
 * listener removes itself and calls checkWizardSteps.
 */
package us.dorvobex.purplevrs.ui.launch

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.navigation.LoginDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.VriOnTheFlyDeepLinkHandlerDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.navigation.WizardRequestAcceptEulaDestination
import us.dorvobex.purplevrs.navigation.WizardRequestIgnoreBatteryOptimizationDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination

class LaunchFragment : Fragment() {

    companion object {
        const val TAG = "Launch.UI"
    }

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreate reads it; reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LaunchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same LaunchViewModel instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LaunchViewModel::class.java)

        // A non-null state means the fragment is being recreated, so the steps are not collected a
        // second time. On first creation this runs before onViewCreated clears the intent data, so
        // it still sees the deep link.
        if (savedInstanceState == null) {
            viewModel.collectWizardSteps(requireActivity().intent.dataString)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is set before any later
        // lifecycle call can need it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.launch_fragment, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so events are delivered only while the view exists.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            Logger.i(TAG, "navigation ${event}")
            when (event) {
                is MainDestination -> findNavController().navigate(R.id.action_launch_screen_to_main_screen)

                is LoginDestination -> {
                    Logger.i(TAG, "Navigate to login: ${Navigation.findNavController(view).currentDestination?.label}")
                    Navigation.findNavController(view).navigate(R.id.action_launch_screen_to_login_screen)
                }

                is LaunchErrorAlertDestination -> {
                    // The dialog has only an OK button and cannot be dismissed any other way, so
                    // closing it always leads to the login screen.
                    showAlert(event.alert) { _, _ ->
                        Navigation.findNavController(view).navigate(R.id.action_launch_screen_to_login_screen)
                    }
                }

                is ExitDestination -> findNavController().popBackStack()

                is VriOnTheFlyDeepLinkHandlerDestination ->
                    findNavController().navigate(R.id.action_launch_screen_to_vriOnTheFlyDeepLinkGraph, Bundle().apply {
                        // The deep link token travels to the target graph as the "token" argument.
                        putString("token", event.token)
                    })

                is CallDestination -> {
                    findNavController().navigate(
                        R.id.action_launch_screen_to_call_screen,
                        Bundle().apply {
                            // The key is a literal string, so the call screen must read the call
                            // info under exactly this name.
                            putParcelable("CallInfoExtras.CALL_INFO", event.callInfo)
                        }
                    )
                }

                is WizardRequestIgnoreBatteryOptimizationDestination -> {
                    // The listener is set before navigating so the step screen's result is caught.
                    // All five wizard branches use the key "WizardStep", and setting it again
                    // replaces any listener already registered for that key.
                    setFragmentResultListener("WizardStep", resultListener)
                    Navigation.findNavController(view).navigate(R.id.action_launch_screen_to_requestIgnoreBatteryOpt)
                }

                is WizardRequestAcceptEulaDestination -> {
                    setFragmentResultListener("WizardStep", resultListener)
                    Navigation.findNavController(view).navigate(R.id.action_launch_screen_to_eula_greement)
                }

                is WizardESLFlowDestination -> {
                    setFragmentResultListener("WizardStep", resultListener)
                    Navigation.findNavController(view).navigate(R.id.wizardRequestESLFlow)
                }

                is WhatsNewDestination -> {
                    setFragmentResultListener("WizardStep", resultListener)
                    Navigation.findNavController(view).navigate(R.id.action_global_whats_new)
                }

                is WizardRequestPermissionsDestination -> {
                    setFragmentResultListener("WizardStep", resultListener)
                    // The fourth argument is always passed as null here.
                    Navigation.findNavController(view).navigate(
                        LaunchFragmentDirections.actionLaunchScreenToRequestPermissions(
                            event.explanation,
                            event.deniedExplanation,
                            event.permission,
                            null
                        )
                    )
                }
            }
        }

        // Only the argument key names are logged; their values are not read.
        this.arguments?.keySet()?.let { keys ->
            keys.forEach {
                Logger.i(TAG, "arguments key: $it")
            }
        }

        val intent = requireActivity().intent
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            Logger.i(TAG, "intent: $intent")
        }
        // The data is copied before being cleared, so init still gets it. A later recreation of
        // the view then finds no data, and the same link is not handled twice.
        val dataString = intent.dataString
        requireActivity().intent.data = null
        viewModel.init(dataString)
    }

    /**
     * The result bundle is ignored, and only its arrival matters. The listener clears itself
     * first, so one step's result triggers checkWizardSteps once. The next wizard destination then
     * registers a fresh listener.
     */
    val resultListener = { requestKey: String, _: Bundle ->
        Logger.i(TAG, "setFragmentResultListener WizardStep requestKey: $requestKey")
        clearFragmentResultListener("WizardStep")
        viewModel.checkWizardSteps()
    }

    /**
     * Builds a dialog that cannot be cancelled by back or an outside touch. onAny fires for
     * whichever button ends it, and since only the positive button exists, that is the OK press.
     */
    private fun showAlert(alert: AlertMsg, onAny: (MaterialDialog, Any) -> Unit) {
        MaterialDialog.Builder(requireContext())
            .title(alert.title)
            .content(alert.msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .cancelable(false)
            .onAny { dialog, which ->
                onAny(dialog, which)
            }
            .canceledOnTouchOutside(false)
            .show()
    }
}

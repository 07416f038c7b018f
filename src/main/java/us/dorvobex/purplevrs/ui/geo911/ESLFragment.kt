/*
 * Runs the ESL wizard screen. On first creation it asks the view model to gather wizard steps.
 * Once the view exists, it acts on the view model's navigation events: an ExitDestination returns
 * Result=false under "WizardStep" and pops this screen. The consent destination registers a
 * one-shot result listener and then opens the consent screen, and that listener advances the
 * wizard when the screen answers.
 */
package us.dorvobex.purplevrs.ui.geo911

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.databinding.EslFragmentBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.WizardRequestUserESLConsentDestination
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

class ESLFragment : Fragment() {

    private var _binding: EslFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Resolved lazily with the factory injected in onAttach, so it must not be touched before
     * onAttach runs.
     */
    private val viewModel: ESLViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection happens first so viewModelFactory is set before anything can resolve
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipping collection on recreation keeps a surviving view model from getting the consent
        // step enqueued twice.
        if (savedInstanceState == null) {
            viewModel.collectWizardSteps()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EslFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.nav.observe(viewLifecycleOwner, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                Logger.d(TAG, "nav: $data")

                if (data is ExitDestination) {
                    // The exit path always reports false to the "WizardStep" listener.
                    val bundle = bundleOf("Result" to false)
                    setFragmentResult("WizardStep", bundle)
                    findNavController().popBackStack()
                } else if (data is WizardRequestUserESLConsentDestination) {
                    // Registered before navigating so the consent screen's result is caught when
                    // it comes back.
                    setFragmentResultListener("RequestUserESLConsent", requestUserESLConsent)
                    Navigation.findNavController(view).navigate(ESLFragmentDirections.actionEslStepsToEslUserConsent())
                }
            }
        }))

        // Called only after the observer is attached, so the first nav event has a receiver. Later
        // calls do nothing in the view model.
        viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view in the back stack, so the binding is dropped here.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy()")
    }

    private fun initViews() {
    }

    /**
     * Handles a "RequestPermissionForESL" result the same way: it removes its own registration,
     * then advances the wizard.
     */
    val requestPermissionForESLListener = { requestKey: String, _: Bundle ->
        Logger.i(TAG, "requestPermissionForESLListener requestKey: $requestKey")
        this.clearFragmentResultListener("RequestPermissionForESL")
        viewModel.checkWizardSteps()
    }

    /**
     * Removes itself before advancing, so each consent answer moves the wizard exactly one step.
     */
    val requestUserESLConsent = { requestKey: String, _: Bundle ->
        Logger.i(TAG, "requestUserESLConsent requestKey: $requestKey")
        this.clearFragmentResultListener("RequestUserESLConsent")
        viewModel.checkWizardSteps()
    }

    companion object {
        private const val TAG = "ESL.UI"
    }
}

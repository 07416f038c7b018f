/*
 * Runs a multi-step account registration flow. An injected view model decides which child screen
 * fills a container and how the toolbar and step counter look, and this fragment only draws what
 * its LiveData sends. Back presses and the toolbar's up button both ask the view model for the
 * previous step, and an exit destination pops this fragment off the navigation stack. Progress
 * indicators go to the host activity, and errors show as a dialog. Injection must happen in
 * onAttach, before the view model is first read.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.CreateAccountFragmentBinding
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity

class CreateAccountFragment : Fragment() {

    companion object {
        private const val TAG = "CreateAccount.UI"
    }

    private var _binding: CreateAccountFragmentBinding? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built lazily with the injected factory, so reading it before onAttach has
     * injected would fail on the uninitialized lateinit factory.
     */
    private val viewModel by viewModels<CreateAccountViewModel> { viewModelFactory }
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window the !! throws
     * a null-pointer exception.
     */
    private val binding: CreateAccountFragmentBinding
        get() = _binding!!
    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before anything can touch
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        _binding = CreateAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup navigation
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // Every system back press is routed here while the view exists, because the callback
            // is enabled and bound to the view lifecycle. The view model then chooses whether to
            // step back or emit an exit destination.
            viewModel.goToPreviousStep()
        }

        // Setup toolbar
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.title = ""
        // The title view is looked up in the inflated layout, and the !! throws if the layout has
        // no view with that id.
        view.findViewById<TextView>(R.id.toolbar_title)!!.setText(R.string.account_registration_title)
        binding.toolbar.setNavigationOnClickListener { viewModel.goToPreviousStep() }

        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            Logger.i(TAG, "navigation $destination")
            when (destination) {
                is ExitDestination -> {
                    // An exit pops this whole registration screen, not just the current child
                    // step.
                    findNavController().popBackStack()
                }
            }
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action $action")
            when (action) {
                is CreateAccountViewModel.ShowProgress -> (activity as MainScreenActivity?)?.showProgress(action.message)
                is CreateAccountViewModel.HideProgress -> (activity as MainScreenActivity?)?.hideProgress()
                is CreateAccountViewModel.ShowError -> showError(action.message)
            }
        }

        viewModel.step.observe(viewLifecycleOwner) { step ->
            Logger.i(TAG, "state step: $step")
            // The counter and the up arrow are hidden only on the success step. Every other step
            // shows both.
            binding.stepCounterTv.visibility = if (step != CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered) View.VISIBLE else View.GONE
            (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(step != CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered)
            // Each step passes its position and the total of 3 to the template; for example,
            // Agreement formats with 2 and 3.
            binding.stepCounterTv.text = when (step) {
                CreateAccountViewModel.RegistrationStep.Form -> getString(R.string.step_counter_template, 1, 3)
                CreateAccountViewModel.RegistrationStep.Agreement -> getString(R.string.step_counter_template, 2, 3)
                CreateAccountViewModel.RegistrationStep.SelfCertification -> getString(R.string.step_counter_template, 3, 3)
                CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered -> getString(R.string.step_counter_template, 4, 3)
            }

            // The when is exhaustive over RegistrationStep, so a new step must be added here and
            // in the counter above.
            val fragment: Fragment = when (step) {
                CreateAccountViewModel.RegistrationStep.Agreement -> AgreementFragment()
                CreateAccountViewModel.RegistrationStep.Form -> FormFragment()
                CreateAccountViewModel.RegistrationStep.SelfCertification -> SelfCertificateFragment()
                CreateAccountViewModel.RegistrationStep.SuccessfullyRegistered -> SuccessRegistrationFragment()
            }

            // Each emission, including the current value sent again when a recreated view starts
            // observing, swaps a brand-new child into the container.
            childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so views aren't held while the fragment outlives its view.
        _binding = null
    }

    override fun onDestroy() {
        // backCallback is lateinit and only set in onViewCreated, so it is removed only if the
        // fragment's view was ever created.
        if (::backCallback.isInitialized) backCallback.remove()
        super.onDestroy()
    }

    private fun showError(message: String) {
        // The dialog closes on OK, on back, or on a touch outside it.
        MaterialDialog.Builder(requireContext())
            .title(R.string.error_title)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }
}

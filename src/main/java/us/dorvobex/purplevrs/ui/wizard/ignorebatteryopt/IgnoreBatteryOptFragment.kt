/*
 * Wizard step for the battery optimisation exemption. The allow button opens the system request
 * for this package; the activity result, "not now" and back press all call checkAfterResult on the
 * view model. When the view model answers with IgnoreBatteryOptResultAction, its ignoring flag is
 * returned as a "WizardStep" result and the step navigates up. Injection in onAttach comes before
 * onCreate, which builds the view model with the injected factory and calls init.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentRequestIgnoreBatteryBinding
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * Wizard step asking to exempt the app from battery optimisation; on leaving it reports
 * "WizardStep" to the fragment that opened it.
 */
class IgnoreBatteryOptFragment : Fragment() {

    companion object {
        const val TAG = "IgnoreBatteryOpt.UI"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: IgnoreBatteryOptViewModel
    private var _binding: FragmentRequestIgnoreBatteryBinding? = null
    private val binding get() = _binding!!

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The result code is only logged; the view model re-checks the
     * state itself either way.
     */
    private val ignoreBatteryOptResultCallBack =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.i(TAG, "ignoreBatteryOptResultCallBack resultCode: ${result.resultCode}")
            viewModel.checkAfterResult()
        }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model survives view recreation but not the
        // fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[IgnoreBatteryOptViewModel::class.java]
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestIgnoreBatteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("BatteryLife")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.allow.setOnClickListener {
            ignoreBatteryOptResultCallBack.launch(
                Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                    // Gives the intent a "package:" URI naming this app, the form the system
                    // request takes.
                    data = Uri.fromParts("package", requireContext().packageName, null)
                })
        }
        binding.notNow.setOnClickListener {
            // "Not now" gets the same check as returning from the system screen, so the reported
            // result reflects the current state.
            viewModel.checkAfterResult()
        }

        viewModel.actions.observe(
            viewLifecycleOwner, EventObserver(object : EventHandler<BaseViewModel.Action> {
                override fun onEventUnHandled(data: BaseViewModel.Action) {
                    when (data) {
                        is IgnoreBatteryOptViewModel.IgnoreBatteryOptResultAction -> {
                            // The Boolean ignoring goes back to the caller before this step
                            // leaves.
                            setFragmentResult("WizardStep", bundleOf("Result" to data.ignoring))
                            findNavController().navigateUp()
                        }
                    }
                }
            }))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back press is taken over while the view exists and does not pop by itself; leaving
            // happens only once the view model's action arrives.
            viewModel.checkAfterResult()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

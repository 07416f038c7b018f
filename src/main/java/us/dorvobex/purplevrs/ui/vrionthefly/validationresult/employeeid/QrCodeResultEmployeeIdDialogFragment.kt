/*
 * Runs the employee ID check for a scanned VRI token as a bottom sheet whose content follows the
 * view model's state. onViewCreated sizes the sheet and wires its buttons, then observes state and
 * navigation, then starts the view model with the token from the navigation arguments. The call
 * button hands the typed ID to the view model, which answers with a new state or with a
 * CallDestination that opens the call screen. Leaving through "try again" or by cancelling sets
 * the same fragment result under "QR_CODE_SCAN_SUCCESS_RESULT" for the screen below.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid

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
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentQrCodeResultEmployeeIdBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel.ErrorState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel.IncorrectEmployeeIdState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel.InputEmployeeIdState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel.ProgressState
import us.dorvobex.purplevrs.utils.navGraphViewModels

/**
 * Bottom sheet of a VRI session validated by employee ID: the entered ID must be one of the employee IDs
 * listed for the current environment before the call starts.
 */
class QrCodeResultEmployeeIdDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "QrCodeResult.EmployeeId.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private var _binding: FragmentQrCodeResultEmployeeIdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding: FragmentQrCodeResultEmployeeIdBinding get() = _binding!!

    private val args: QrCodeResultEmployeeIdDialogFragmentArgs by navArgs()

    /**
     * Resolved lazily from the back stack entry of this dialog's destination on the activity's
     * nav_host_fragment controller, and built with the injected factory.
     */
    private val viewModel: QrCodeResultEmployeeIdViewModel by navGraphViewModels(
        R.id.qrCodeResultEmployeeIdDialogFragment,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs first, so viewModelFactory is set before anything can read the lazy
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrCodeResultEmployeeIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment object lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Each state shows exactly one of the three panels
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InputEmployeeIdState -> {
                    binding.enterEmployeeIdState.visibility = View.VISIBLE
                    binding.progressState.visibility = View.GONE
                    binding.errorState.visibility = View.GONE
                    binding.enterEmployeeIdTitle.text = getString(R.string.vri_get_help_at, state.retailerName)
                }
                is IncorrectEmployeeIdState -> {
                    binding.enterEmployeeIdState.visibility = View.VISIBLE
                    binding.progressState.visibility = View.GONE
                    binding.errorState.visibility = View.GONE
                    binding.enterEmployeeIdTitle.text = getString(R.string.vri_get_help_at, state.retailerName)
                    binding.employeeIdInput.error = getString(R.string.vri_incorrect_employee_id)
                }
                ProgressState -> {
                    binding.enterEmployeeIdState.visibility = View.GONE
                    binding.progressState.visibility = View.VISIBLE
                    binding.errorState.visibility = View.GONE
                }
                is ErrorState -> {
                    binding.enterEmployeeIdState.visibility = View.GONE
                    binding.progressState.visibility = View.GONE
                    binding.errorState.visibility = View.VISIBLE
                    // The error panel shows the view model's message text as given, not a string
                    // resource.
                    binding.errorMessage.text = state.message
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            // Only CallDestination is acted on; any other destination emitted here is ignored.
            when (it) {
                is CallDestination -> {
                    findNavController().navigate(
                        R.id.action_vriOnTheFly_to_call_screen,
                        bundleOf("CallInfoExtras.CALL_INFO" to it.callInfo)
                    )
                }
            }
        }

        // Runs after both observers are registered, and again with the same token each time the
        // view is recreated.
        viewModel.init(args.token)
    }

    private fun initViews() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = binding.root.layoutParams
        // Fixes the sheet at 66% of the display height; for example, 2400 px gives 1584 px.
        layoutParams.height = (displayMetrics.heightPixels * 0.66).toInt()
        binding.root.layoutParams = layoutParams

        binding.enterEmployeeIdCall.setOnClickListener {
            // Sends the field's text exactly as typed, even when it is empty; nothing is checked
            // here.
            viewModel.call(binding.employeeIdInput.text.toString())
        }

        binding.errorTryAgain.setOnClickListener {
            // Popping the back stack dismisses the dialog without calling onCancel, so this path
            // has to set the result itself.
            setFragmentResult(
                "QR_CODE_SCAN_SUCCESS_RESULT",
                bundleOf("Result" to 2)
            )
            findNavController().popBackStack()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by back press, outside touch or swipe bypasses the "try again" button, so the
        // same result is set here before the sheet closes.
        setFragmentResult(
            "QR_CODE_SCAN_SUCCESS_RESULT",
            bundleOf("Result" to 2)
        )
        super.onCancel(dialog)
    }
}

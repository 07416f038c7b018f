/*
 * Shows a bottom sheet that checks the user's location for a scanned QR code token and shows one
 * of four panels (checking, valid location, error, missing permission), chosen by the view model's
 * state. onViewCreated sizes the sheet, wires the buttons, observes the state and navigation
 * LiveData, and only then calls viewModel.init with the token from the navigation arguments. The
 * view model is built by the injected factory, so injection in onAttach must happen before the
 * view model is first read. Cancelling, retrying and the permission button each post result 2
 * under "QR_CODE_SCAN_SUCCESS_RESULT" before leaving the sheet.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location

import android.Manifest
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
import us.dorvobex.purplevrs.databinding.FragmentQrCodeResultLocationBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel.CheckUserLocationState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel.CorrectLocationState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel.ErrorState
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel.NoPermissionsErrorState
import us.dorvobex.purplevrs.utils.navGraphViewModels

class QrCodeResultLocationDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    private var _binding: FragmentQrCodeResultLocationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentQrCodeResultLocationBinding get() = _binding!!
    private val args: QrCodeResultLocationDialogFragmentArgs by navArgs()
    /**
     * Scoped to the qrCodeResultLocationDialogFragment graph entry on the activity's
     * nav_host_fragment controller, so the view model lives as long as that back stack entry. The
     * factory lambda reads viewModelFactory lazily, so it must already be injected.
     */
    private val viewModel: QrCodeResultLocationViewModel by navGraphViewModels(
        R.id.qrCodeResultLocationDialogFragment,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    companion object {
        const val TAG = "QrCodeResult.Location.UI"
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is set before anything can touch
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrCodeResultLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Each branch makes exactly one panel visible and hides the other three. A state of any
        // other type leaves the panels as they were.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            if(state is ErrorState) {
                binding.errorState.visibility = View.VISIBLE
                binding.checkingUserLocationState.visibility = View.GONE
                binding.locationValidState.visibility = View.GONE
                binding.noPermissionErrorState.visibility = View.GONE
                binding.errorMessage.setText(state.message)
            } else if(state is CheckUserLocationState) {
                binding.errorState.visibility = View.GONE
                binding.checkingUserLocationState.visibility = View.VISIBLE
                binding.locationValidState.visibility = View.GONE
                binding.noPermissionErrorState.visibility = View.GONE
            } else if(state is CorrectLocationState) {
                binding.errorState.visibility = View.GONE
                binding.checkingUserLocationState.visibility = View.GONE
                binding.locationValidState.visibility = View.VISIBLE
                binding.noPermissionErrorState.visibility = View.GONE
                // Fills the retailer name from the state into the vri_get_help_at format string.
                binding.validLocationTitle.setText(getString(R.string.vri_get_help_at, state.retailerName))
            } else if(state is NoPermissionsErrorState) {
                binding.errorState.visibility = View.GONE
                binding.checkingUserLocationState.visibility = View.GONE
                binding.locationValidState.visibility = View.GONE
                binding.noPermissionErrorState.visibility = View.VISIBLE
                binding.noPermissionErrorMessage.setText(state.message)
                // The listener is replaced each time a NoPermissionsErrorState arrives, so only
                // the latest one is active.
                binding.noPermissionErrorButton.setOnClickListener {
                    val resultBundle = Bundle()
                    resultBundle.putInt("Result", 2)
                    setFragmentResult(
                        "QR_CODE_SCAN_SUCCESS_RESULT",
                        resultBundle
                    )
                    // Leaves this sheet first, then opens the permission wizard from the
                    // destination below it. The three arrays run in parallel, one entry per
                    // permission, and both the first and the denied prompts reuse the same
                    // explanation text.
                    findNavController().navigateUp()
                    findNavController().navigate(
                        R.id.wizardRequestPermissionsNavGraph,
                        bundleOf(
                            "permissions" to arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ),
                            "explanations" to arrayOf(
                                getString(
                                    R.string.vri_validate_result_location_permission_request_explanation,
                                    getString(R.string.app_name)
                                ),
                            ),
                            "deniedExplanations" to arrayOf(
                                getString(
                                    R.string.vri_validate_result_location_permission_request_explanation,
                                    getString(R.string.app_name)
                                ),
                            )
                        )
                    )
                }
            }
        })

        // Only CallDestination is handled. It opens the call screen with the call info under the
        // "CallInfoExtras.CALL_INFO" key, and any other destination is ignored.
        viewModel.navigation.observe(viewLifecycleOwner, {
            when(it) {
                is CallDestination -> {
                    findNavController().navigate(R.id.action_vriOnTheFly_to_call_screen, bundleOf(
                        "CallInfoExtras.CALL_INFO" to it.callInfo
                    ))
                }
            }
        })

        // Called after both observers are registered, with the token passed in the navigation
        // arguments.
        viewModel.init(args.token)
    }

    private fun initViews() {
        // The sheet takes two thirds of the screen height
        val displayMetrics = DisplayMetrics()
        // Uses the default display's metrics to get the full screen height in pixels.
        requireActivity().windowManager.getDefaultDisplay().getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val currentLayoutParams = binding.root.layoutParams
        // Truncates to an int. For example, a 2400 px tall screen gives (2400 * 0.66).toInt() =
        // 1584 px.
        currentLayoutParams.height = (height * 0.66).toInt()
        binding.root.layoutParams = currentLayoutParams
        binding.validLocationCall.setOnClickListener {
            // Starting the call is left to the view model, which reports back through the
            // navigation LiveData observed above.
            viewModel.call()
        }
        binding.errorTryAgain.setOnClickListener {
            val resultBundle = Bundle()
            resultBundle.putInt("Result", 2)
            setFragmentResult(
                "QR_CODE_SCAN_SUCCESS_RESULT",
                resultBundle
            )
            // Posts the same result 2 as a cancel, then pops this sheet off the back stack.
            findNavController().popBackStack()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        val resultBundle = Bundle()
        resultBundle.putInt("Result", 2)
        // Posts the result before the default cancel handling, so a dismissal by back press or
        // outside tap reports result 2 just like the buttons do.
        setFragmentResult(
            "QR_CODE_SCAN_SUCCESS_RESULT",
            resultBundle
        )
        super.onCancel(dialog)
    }
}

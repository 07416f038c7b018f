/*
 * Shows an editable emergency (E911) address form, passes user input to E911ViewModel and redraws
 * the form from what the view model emits. Three LiveData streams drive the screen: state fills
 * the fields and the two ESL/location-permission cards, actions open dialogs or the host
 * activity's progress indicator, and navigation leads to exit, the state list, a permission
 * request screen or an error popup. Results from the state list and the permission screen come
 * back through fragment result listeners that are registered just before each navigate call. The
 * view binding exists only between onCreateView and onDestroyView, and viewModel.init() runs after
 * all observers are attached so its first emissions reach them.
 */
package us.dorvobex.purplevrs.ui.e911address

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentE911Binding
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.StatesScreenDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment

class E911Fragment : BaseTabContentFragment() {
    /**
     * Built by the factory from getFactory() and scoped to this fragment, so it outlives the
     * fragment's view and keeps its state across view re-creation.
     */
    private val viewModel: E911ViewModel by viewModels { getFactory() }

    private var _binding: FragmentE911Binding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, so any late
     * callback that reaches it after the view is gone will crash.
     */
    private val binding get() = _binding!!

    /**
     * Called when the permission request screen posts its result; the key and bundle are ignored,
     * and the only effect is that ESL consent state is checked again.
     */
    private val resultListener = { _: String, _: Bundle ->
        clearFragmentResultListener("WizardStep")
        viewModel.checkESLUserConsentState()
    }

    /**
     * Takes the chosen state code from the "Result" bundle. The listener removes itself first so
     * it fires once per navigation, and a missing code leaves the current state unchanged.
     */
    private val resultStateSelectionListener: (String, Bundle) -> Unit = { _: String, result: Bundle ->
        clearFragmentResultListener("Result")
        val stateCode = result.getString("Result")
        stateCode?.let {
            viewModel.stateSelected(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory behind getFactory() is ready by the
        // time anything touches viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentE911Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are attached before observers start filling the fields.
        initViews()
        showTitle()

        // Every emission overwrites all five fields with view-model values. Text typed but not yet
        // sent to the view model is replaced on the next emission, which is why the click handlers
        // send the current field text with each call.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            showCity(state.city)
            showState(state.state)
            showStreet1(state.street1)
            showStreet2(state.street2)
            showZipCode(state.zip)
            showDLRState(state)
        }

        // The progress branches cast the host to MainScreenActivity and throw ClassCastException
        // under any other activity.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is E911ViewModel.ShowError -> showError(action.message)
                is E911ViewModel.ShowGeneralError -> showGeneralError()
                is E911ViewModel.ShowSuggestedAddress -> showSuggestedAddress(action.addr)
                is BaseViewModel.ShowProgress -> (requireActivity() as MainScreenActivity).showProgress(R.string.progress_title)
                is BaseViewModel.HideProgress -> (requireActivity() as MainScreenActivity).hideProgress()
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is ExitDestination -> findNavController().popBackStack()
                is StatesScreenDestination -> if (findNavController().currentDestination!!.id == R.id.e911_address) {
                    setFragmentResultListener("Result", resultStateSelectionListener)
                    findNavController().navigate(R.id.action_e911_address_to_states)
                }
                is WizardRequestPermissionsDestination -> {
                    // The same key is passed as the last argument below so the permission screen
                    // can post its result under the key this listener waits for.
                    setFragmentResultListener("RequestPermissionForESL", resultListener)
                    findNavController().navigate(
                        E911FragmentDirections.actionE911AddressToRequestPermissions(
                            it.explanation,
                            it.deniedExplanation,
                            it.permission,
                            "RequestPermissionForESL"
                        )
                    )
                }
                is E911ViewModel.UpdateErrorPopupDestination -> {
                    // Pressing OK triggers a fresh ESL consent check, the same follow-up the
                    // permission result triggers.
                    MaterialDialog.Builder(requireContext())
                        .title(R.string.app_name)
                        .content(it.message)
                        .titleColorAttr(R.attr.textColorPrimary)
                        .contentColorAttr(R.attr.textColorPrimary)
                        .positiveText(android.R.string.ok)
                        .autoDismiss(true)
                        .onAny { _, _ ->
                            viewModel.checkESLUserConsentState()
                        }
                        .canceledOnTouchOutside(true)
                        .show()
                }
            }
        }

        // Tied to the view lifecycle, so the callback is dropped with the view; it always consumes
        // Back and leaves the decision to the view model.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) { onBackPressed() }

        // Runs last so the observers above receive whatever init emits.
        viewModel.init()
    }

    /**
     * Both cards are made visible first, then eslState 0 hides them again. An eslState outside
     * 0..3 keeps the cards visible with whatever text was shown before. For example, eslState 2
     * with COARSE permission shows warning icons on both cards and the settings link.
     */
    private fun showDLRState(state: E911ViewModel.State) {
        if (state.eslVisibility) {
            binding.eslUserConsentStateCard.visibility = View.VISIBLE
            binding.locationPermissionStateCard.visibility = View.VISIBLE

            // ESL user consent state: 0 hides both cards, 1..3 show the matching status
            when (state.eslState) {
                0 -> {
                    binding.eslUserConsentStateCard.visibility = View.GONE
                    binding.locationPermissionStateCard.visibility = View.GONE
                }
                1 -> {
                    binding.eslUserConsentStateValue.text =
                        getString(R.string.esl_status_1_on_e911_address_screen)
                    binding.eslUserConsentStateValue.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_ok_state),
                        null,
                        null,
                        null,
                    )
                }
                2 -> {
                    binding.eslUserConsentStateValue.text =
                        getString(R.string.esl_status_2_on_e911_address_screen)
                    binding.eslUserConsentStateValue.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_16),
                        null,
                        null,
                        null,
                    )
                }
                3 -> {
                    binding.eslUserConsentStateValue.text =
                        getString(R.string.esl_status_3_on_e911_address_screen)
                    binding.eslUserConsentStateValue.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_16),
                        null,
                        null,
                        null,
                    )
                }
            }

            // permissionState is either a permission name or null. Precise location gets the OK
            // icon and hides the settings link, while approximate or null shows a warning and the
            // link. Any other string leaves the card unchanged.
            when (state.permissionState) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    binding.locationPermissionStateValue.text =
                        getString(R.string.esl_location_permission_status_percise_on_e911_address_screen)
                    binding.locationPermissionStateIcon.setImageResource(R.drawable.ic_ok_state)
                    binding.locationPermissionStateGoToSettings.visibility = View.GONE
                }
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    binding.locationPermissionStateValue.text =
                        getString(
                            R.string.esl_location_permission_status_approximate_on_e911_address_screen,
                            getString(R.string.app_name)
                        )
                    binding.locationPermissionStateIcon.setImageResource(R.drawable.ic_warning_16)
                    binding.locationPermissionStateGoToSettings.visibility = View.VISIBLE
                }
                null -> {
                    binding.locationPermissionStateValue.text =
                        getString(
                            R.string.esl_location_permission_status_denied_on_e911_address_screen,
                            getString(R.string.company_name),
                            getString(R.string.app_name)
                        )
                    binding.locationPermissionStateIcon.setImageResource(R.drawable.ic_warning_16)
                    binding.locationPermissionStateGoToSettings.visibility = View.VISIBLE
                }
            }
        } else {
            binding.eslUserConsentStateCard.visibility = View.GONE
            binding.locationPermissionStateCard.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    private fun initViews() {
        binding.e911StateTv.setOnClickListener {
            // All current field text is sent along, so the view model can re-emit it after the
            // state list returns instead of losing unsaved edits.
            viewModel.loadStates(
                getText(binding.e911StateTv),
                getText(binding.e911StreetLine1Et),
                getText(binding.e911StreetLine2Et),
                getText(binding.e911CityEt),
                getText(binding.e911ZipCodeEt)
            )
        }
        binding.e911SaveTv.setOnClickListener {
            // Checks such as whether the confirm box is ticked are left to the view model; the
            // fragment only forwards the raw values.
            viewModel.save(
                binding.e911ConfirmCb.isChecked,
                getText(binding.e911StateTv),
                getText(binding.e911StreetLine1Et),
                getText(binding.e911StreetLine2Et),
                getText(binding.e911CityEt),
                getText(binding.e911ZipCodeEt)
            )
        }
        binding.e911UpButtonIv.setOnClickListener {
            onBackPressed()
        }
        binding.locationPermissionStateGoToSettings.setOnClickListener {
            // Opens the system app-details page for this package. Coming back from it, by any
            // route, runs appSettingsResultCallBack.
            Intent().apply {
                action = ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", requireContext().packageName, null)
            }.also { appSettingsResultCallBack.launch(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // On phones the toolbar is hidden on every resume; tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        // Runs on every resume, including the return from system settings, so card visibility
        // follows changes made outside the app.
        viewModel.checkESLUserConsentVisibility()
    }

    /**
     * Registered through a property initializer, that is, while the fragment is constructed,
     * because registerForActivityResult must be called before the fragment reaches STARTED. The
     * result code is ignored: any return restarts emergency location requests and rechecks the
     * permission.
     */
    private val appSettingsResultCallBack =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mainViewModel.setupEmergencyLocationRequests()
            viewModel.checkLocationPermissionState()
        }

    /**
     * Reads the current displayed text, giving "" for an empty field.
     */
    private fun getText(textView: TextView): String = textView.text.toString()

    fun showTitle() {
        binding.e911TitleTv.setText(R.string.e911_address_item)
    }

    private fun showStreet1(street1: String) {
        binding.e911StreetLine1Et.setText(street1)
    }

    private fun showStreet2(street2: String) {
        binding.e911StreetLine2Et.setText(street2)
    }

    private fun showState(state: String) {
        binding.e911StateTv.text = state
    }

    private fun showZipCode(zip: String) {
        binding.e911ZipCodeEt.setText(zip)
    }

    private fun showCity(city: String) {
        binding.e911CityEt.setText(city)
    }

    private fun showError(s: String) {
        MaterialDialog.Builder(requireContext())
            .content(s)
            .title(R.string.warning)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showGeneralError() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.app_name)
            .content(
                requireContext().getString(
                    R.string.e911_address_update_error,
                    NumberUtil.getFormattedPhoneNumber(requireContext().getString(R.string.cc_number)),
                    requireContext().getString(R.string.app_name)
                )
            )
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.ok)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showSuggestedAddress(s: String) {
        MaterialDialog.Builder(requireContext())
            .content(getString(R.string.did_you_mean) + s)
            .title(R.string.warning)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(R.string.go_back)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ -> viewModel.acceptSuggested() }
            .show()
    }

    /**
     * Always reports Back as handled; whether the screen closes depends on the view model emitting
     * ExitDestination.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        private const val TAG = "E911Address.UI"
    }
}

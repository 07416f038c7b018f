/*
 * Shows one runtime permission request screen inside a setup flow and sends its outcome back to
 * the screen that opened it. The screen either asks the system directly or sends the user to the
 * app's settings page. A per-permission denial counter kept in shared preferences decides which
 * path it takes. Both activity-result callbacks update that counter and then ask the view model to
 * re-check the real grant state. The view model emits a result action, which the fragment turns
 * into a fragment result keyed by the caller's request code before navigating up.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentRequestPermissionsBinding
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

class RequestPermissionsFragment : Fragment() {

    companion object {
        const val TAG = "RequestPermissions.UI"
    }

    val args by navArgs<RequestPermissionsFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: SharedPreferencesUtils

    private lateinit var viewModel: RequestPermissionsViewModel
    private var _binding: FragmentRequestPermissionsBinding? = null
    private val binding get() = _binding!!
    /**
     * Runs after the system permission dialog closes and counts consecutive denials per permission
     * for directPermissionRequest. A grant resets the count to 0, and each denial adds one, so it
     * goes 0, then 1, then 2.
     */
    private val requestPermissionsResultCallBack =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            Logger.i(TAG, "requestPermissionsResultCallBack permission: ${args.permission} granted: $granted")

            var deniedCount = prefs.getInt("deniedAttemptsCount:${args.permission}", 0)
            if (granted) {
                prefs.setInt("deniedAttemptsCount:${args.permission}", 0)
            } else {
                prefs.setInt("deniedAttemptsCount:${args.permission}", ++deniedCount)
            }
            // Re-reads the actual grant state instead of relying on the callback flag, and emits
            // the result that closes this screen.
            viewModel.checkAfterResult()
        }
    /**
     * Runs when the user returns from the app details settings page. The result code is only
     * logged, and the grant is read from the current permission state.
     */
    private val appSettingsResultCallBack =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val granted = ContextCompat.checkSelfPermission(requireActivity(), args.permission) ==
                    PackageManager.PERMISSION_GRANTED

            Logger.i(TAG, "appSettingsResultCallBack resultCode: ${result.resultCode} data: ${result.data}")
            Logger.i(TAG, "appSettingsResultCallBack permission: ${args.permission} granted: $granted")

            if (granted) {
                prefs.setInt("deniedAttemptsCount:${args.permission}", 0)
                viewModel.checkAfterResult()
            } else {
                // If the permission is still not granted, the system request is launched again, so
                // the denial is counted and the result still flows through
                // requestPermissionsResultCallBack.
                requestPermissionsResultCallBack.launch(args.permission)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is available here because onAttach injected it. If the permission is already
        // granted, init emits a result at once, and LiveData keeps it for the observer added in
        // onViewCreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RequestPermissionsViewModel::class.java]
        viewModel.init(args.permission)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before onCreate
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestPermissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.actions.observe(
            viewLifecycleOwner, EventObserver(object : EventHandler<BaseViewModel.Action> {
                override fun onEventUnHandled(data: BaseViewModel.Action) {
                    when (data) {
                        is RequestPermissionsViewModel.PermissionResultAction -> {
                            // Callers that pass no request code receive the result under
                            // "WizardStep".
                            val requestCode = args.requestCode ?: "WizardStep"
                            val bundle = bundleOf(
                                "permission" to data.permission,
                                "PermissionGranted" to data.granted
                            )
                            setFragmentResult(requestCode, bundle)
                            // The screen closes only after the result is published, so every path
                            // that calls checkAfterResult ends here.
                            findNavController().navigateUp()
                        }
                    }
                }
            }))

        // A back press does not simply pop the screen. It publishes the current grant state first,
        // and the action handler then navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.checkAfterResult()
        }
    }

    private fun initViews() {
        // This is the first-attempt or rationale case: the explanation text and continue button
        // launch the system dialog, and no "not now" option is offered.
        if (directPermissionRequest(args.permission)) {
            binding.content.setText(args.explanation)
            binding.allow.text = getString(R.string.worm_permission_request_continue)
            binding.allow.setOnClickListener {
                requestPermissionsResultCallBack.launch(args.permission)
            }
            binding.notNow.visibility = View.GONE
        } else { // In all next attempt, only go to the setting screen
            binding.content.setText(args.deniedExplanation)
            binding.allow.text = getString(R.string.go_to_settings)
            // The intent opens this app's own details page in system settings.
            binding.allow.setOnClickListener {
                appSettingsResultCallBack.launch(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", requireContext().packageName, null)
                    })
            }
            binding.notNow.visibility = View.VISIBLE
        }
        // "Not now" publishes the current grant state and closes the screen without requesting
        // anything.
        binding.notNow.setOnClickListener {
            viewModel.checkAfterResult()
        }
    }

    /**
     * Returns true when the system dialog should be used, which is while at most one denial is
     * recorded or when the system asks for a rationale. For example, a count of 0 gives true,
     * while a count of 2 with no rationale gives false and leads to the settings path.
     */
    private fun directPermissionRequest(permission :String) : Boolean {
        val shouldShowRequestPermissionRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
        val deniedAttemptsCount = prefs.getInt("deniedAttemptsCount:$permission", 0)

        Logger.i(TAG, "deniedAttemptsCount: $deniedAttemptsCount shouldShowRequestPermissionRationale: $shouldShowRequestPermissionRationale")

        return deniedAttemptsCount <= 1 || shouldShowRequestPermissionRationale
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here, and the binding
        // getter throws if used after this point.
        _binding = null
    }
}

/*
 * Runs the dial pad tab: a self-view camera preview with the keyboard child fragment placed over
 * it, plus the camera and microphone permission request. The fragment passes lifecycle and click
 * events to the shared DialPadViewModel and reacts to its navigation and actions streams, which
 * decide when to request permissions, show the preview or show progress. The preview is registered
 * with the view model on resume or once permissions are granted, and unregistered on pause, so the
 * camera is held only while the tab is shown. Settings navigation goes to the parent's router;
 * every other destination is handed to the keyboard.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import dagger.android.support.AndroidSupportInjection

import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentDialPadBinding
import us.dorvobex.purplevrs.navigation.AppSystemSettingsDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.navGraphViewModels

/**
 * Content of the dial pad tab: the self-view preview with the key pad (KeyboardFragment) over it,
 * and the camera/microphone permission flow.
 */
class DialPadFragment : Fragment() {

    companion object {
        private const val TAG = "DialPad.UI"
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        /**
         * Kept in the companion, so it outlives a recreated fragment; the weak keys let a cleared
         * view model be collected without being removed here.
         */
        private val initializedViewModels: MutableSet<DialPadViewModel> =
            Collections.newSetFromMap(WeakHashMap<DialPadViewModel, Boolean>())
    }

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that window, so
     * callbacks that may run later use _binding with a safe call.
     */
    private var _binding: FragmentDialPadBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The same instance the keyboard and the call options screens use (main_screen graph scope).
     */
    private val viewModel: DialPadViewModel by navGraphViewModels(
        R.id.main_screen,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    /**
     * Scoped to the activity, so the title set in onResume reaches the activity's shared
     * MainViewModel.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() }) { viewModelFactory }

    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the fragment is created.
     */
    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                viewModel.permissionsGranted()
            } else {
                // Without the camera the preview stays empty; the user may grant it in the settings.
                _binding?.goToSettingsTv?.visibility = View.VISIBLE
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate first
        // touches the lazily created view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init subscribes again on every call, so it runs once per view model instance.
        if (initializedViewModels.add(viewModel)) {
            viewModel.init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialPadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.goToSettingsTv.setOnClickListener { viewModel.onGoToSystemSettings() }

        // The key pad sits over the preview; a restored instance is kept on recreation.
        if (childFragmentManager.findFragmentById(R.id.make_a_call_fl) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.make_a_call_fl, KeyboardFragment())
                .commitNow()
        }

        // Observed with viewLifecycleOwner, so these observers are dropped with the view and added
        // anew for the next one.
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                is AppSystemSettingsDestination ->
                    (parentFragment as RouterProvider?)?.router?.navigateTo("app_settings")
                else -> (childFragmentManager.findFragmentById(R.id.make_a_call_fl) as KeyboardFragment?)
                    ?.onNavigation(destination)
            }
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action: $action")
            when (action) {
                is DialPadViewModel.RequestPermissions -> permissionsRequest.launch(PERMISSIONS)
                is DialPadViewModel.PermissionsGranted -> {
                    binding.goToSettingsTv.visibility = View.GONE
                    showPreview()
                }
                is DialPadViewModel.ShowProgress ->
                    (activity as MainScreenActivity?)?.showProgress(R.string.progress_title)
                is DialPadViewModel.HideProgress -> (activity as MainScreenActivity?)?.hideProgress()
            }
        }

        // Only the missing-permission case asks the view model; when both are already granted,
        // onResume shows the preview directly.
        if (!hasPermissions()) {
            viewModel.needRequestPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.setTitle(R.string.dialpad_tab_title)
        // Checked on every resume, so permissions granted in the system settings take effect when
        // the user comes back, and the settings hint is hidden again.
        if (hasPermissions()) {
            binding.goToSettingsTv.visibility = View.GONE
            showPreview()
        }
    }

    override fun onPause() {
        // The camera is released while the tab is not shown; onResume registers the view again.
        hidePreview()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view, for example while on the back
        // stack.
        _binding = null
    }

    /**
     * Both camera and microphone must be granted; one missing permission counts as not granted.
     */
    private fun hasPermissions() = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun showPreview() {
        binding.selfVideoPreview.onResume()
        binding.selfVideoPreview.visibility = View.VISIBLE
        // Only a tablet held in landscape sends the preview in landscape orientation.
        if (ViewUtils.isTablet(requireContext()) && ViewUtils.isLandscape(requireContext())) {
            viewModel.registerLocalView(binding.selfVideoPreview, VideoEncoderOrientationMode.Landscape)
        } else {
            viewModel.registerLocalView(binding.selfVideoPreview, VideoEncoderOrientationMode.Portrait)
        }
    }

    private fun hidePreview() {
        // Does nothing when there is no view; otherwise the view is unregistered from the view
        // model before it is paused.
        _binding?.let {
            viewModel.unregisterLocalVideoView(it.selfVideoPreview)
            it.selfVideoPreview.onPause()
        }
    }
}

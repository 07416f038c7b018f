/*
 * Plays one video mail and lets the user call its sender or delete it. The fragment hands the
 * parent's router to PurpleMailPlayerViewModel, then loads the mail by the id in its arguments.
 * Results come back through three LiveData streams: navigation to the call screen, one-off actions
 * (play a file, confirm removal, show an error) and screen state (call button, title, date).
 * Button taps go to the view model. Playback stops in onStop, and the binding is dropped in
 * onDestroyView.
 */
package us.dorvobex.purplevrs.ui.videomailplayer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import java.io.File

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentPurpleMailVideoBinding
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel.PlayVideo
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel.ShowErrorAlert
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel.ShowRemovePurpleMailAlert

/**
 * Build it through newInstance, because onViewCreated calls requireArguments, which throws when
 * the fragment has no arguments.
 */
class PurpleMailVideoFragment : BaseTabContentFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentPurpleMailVideoBinding? = null

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    private val viewModel by viewModels<PurpleMailPlayerViewModel> { viewModelFactory }
    /**
     * Throws NullPointerException outside the onCreateView–onDestroyView window. The observers are
     * safe because they are bound to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate, so viewModelFactory is set before the lazy viewModel is
        // first read in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPurpleMailVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // The view model needs its router before loadPurpleMail runs below. This throws if the
        // parent fragment is missing, and throws ClassCastException if the parent is not a
        // RouterProvider.
        viewModel.init((parentFragment as RouterProvider?)!!.router)
        // Only CallDestination is handled; any other navigation value is ignored. The call info
        // goes to the call screen under a literal bundle key.
        viewModel.navigation.observe(viewLifecycleOwner, {
            when (it) {
                is CallDestination -> {
                    Navigation.findNavController(view).navigate(
                        R.id.action_main_screen_to_call_screen,
                        bundleOf("CallInfoExtras.CALL_INFO" to it.callInfo)
                    )
                }
            }
        })

        viewModel.actions.observe(viewLifecycleOwner, {
            when (it) {
                is PlayVideo -> playVideo(it.loadedFile)
                is ShowRemovePurpleMailAlert -> showRemovePurpleMailAlert()
                is ShowErrorAlert -> showErrorAlert(it.message)
            }
        })

        viewModel.state.observe(viewLifecycleOwner, {
            showCallButtonState(it.callButtonState)
            showTitle(it.title)
            showVideoTime(it.date)
        })

        // getLong returns 0 when the key is absent, so arguments built without newInstance would
        // load id 0.
        viewModel.loadPurpleMail(requireArguments().getLong(EXTRA_PURPLE_MAIL_ID))
    }

    private fun initViews() {
        with(binding) {
            val mediaController = MediaController(context)
            mediaController.setAnchorView(purpleMailVideoView)
            purpleMailVideoView.setMediaController(mediaController)

            val mc = MediaController(context)
            mc.setAnchorView(purpleMailVideoView)
            purpleMailVideoView.setMediaController(mc)

            // The up arrow shares the hardware back path, so the view model decides what back
            // means.
            purpleMailVideoUpButtonIv.setOnClickListener {
                onBackPressed()
            }

            purpleMailVideoRemoveBn.setOnClickListener {
                viewModel.removeItem()
            }

            purpleMailVideoCallBn.setOnClickListener {
                viewModel.makeCall()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        // onStop runs before onDestroyView, so the binding is still valid here.
        releaseMediaPlayer()
        super.onStop()
    }

    private fun releaseMediaPlayer() {
        with(binding) {
            purpleMailVideoView.stopPlayback()
        }
    }

    private fun showVideoTime(date: String) {
        with(binding) {
            purpleMailVideoTimeTv.text = date
        }
    }

    private fun playVideo(loadedFile: File) {
        with(binding) {
            // Starting is deferred to the prepared callback, so play begins only once the
            // VideoView has prepared the file.
            purpleMailVideoView.setVideoURI(Uri.fromFile(loadedFile), hashMapOf("User-Agent" to "PurpleTV"))
            purpleMailVideoView.setOnPreparedListener {
                purpleMailVideoView.start()
            }
        }
    }

    fun showTitle(title: String) {
        with(binding) {
            purpleMailVideoTitleTv.text = title
        }
    }

    private fun showRemovePurpleMailAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.remove_purplemail_alert_title)
            .content(R.string.remove_purplemail_alert_content)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                viewModel.confirmRemove()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // isTablet is a resource boolean, so each device class can set it through its own resource
        // qualifiers.
        if (!resources.getBoolean(R.bool.isTablet)) {
            // Toolbar is hidden on phones
            getMainViewModel().hideToolbar()
        }
    }

    private fun showErrorAlert(message: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.remove_mail_error_title)
            .content(message)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showCallButtonState(state: Boolean) {
        with(binding) {
            purpleMailVideoCallBn.isEnabled = state
        }
    }

    /**
     * Always reports the back press as consumed and leaves the actual handling to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    companion object {
        /**
         * Prefixed with the package path so the key is unlikely to collide with other bundle
         * entries.
         */
        private const val EXTRA_PURPLE_MAIL_ID = "us.dorvobex.purplevrs.ui.videomailplayer.purple_mail_id"

        @JvmStatic
        fun newInstance(id: Long): Fragment {
            val fragment = PurpleMailVideoFragment()
            fragment.arguments = bundleOf(EXTRA_PURPLE_MAIL_ID to id)
            return fragment
        }
    }

}

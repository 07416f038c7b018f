/*
 * Plays a video mail greeting in a VideoView with playback controls, taking the video address from
 * a view model. onViewCreated finds the views, wires up the media controller and back handling,
 * and observes the view model's actions: progress goes to the hosting activity, errors to a
 * dialog, and links to the player. Each onResume sets a prepared listener and calls load, and
 * onPause pauses playback and clears that listener, so the two must stay paired.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider

class VideoMailGreetingFragment : BaseTabContentFragment() {

    private lateinit var mailVideoView: VideoView
    lateinit var mediaController: MediaController

    private lateinit var upButton: ImageView

    /**
     * Created lazily on first access, scoped to this fragment and built with the factory from
     * getFactory().
     */
    private val viewModel: VideoMailGreetingViewModel by viewModels { getFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_edit_purplemail_greeting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mailVideoView = requireView().findViewById(R.id.purple_mail_video_view)
        upButton = requireView().findViewById(R.id.purplemail_greeting_up_button_iv)

        mediaController = MediaController(context)
        mediaController.setAnchorView(mailVideoView)
        mailVideoView.setMediaController(mediaController)

        // Tied to viewLifecycleOwner, so it goes away with the view; system back and the up button
        // both end in onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onBackPressed() }

        upButton.setOnClickListener {
            onBackPressed()
        }

        // Observing with viewLifecycleOwner stops actions from reaching views that have been
        // destroyed.
        viewModel.actions.observe(viewLifecycleOwner, { action ->
            Logger.i(TAG, "action $action")
            when (action) {
                is VideoMailGreetingViewModel.ShowProgress -> {
                    (activity as MainScreenActivity?)?.showProgress(action.message)
                }
                is VideoMailGreetingViewModel.HideProgress -> {
                    (activity as MainScreenActivity?)?.hideProgress()
                }
                is VideoMailGreetingViewModel.ShowError -> {
                    showError(action.message)
                }
                is VideoMailGreetingViewModel.ShowLink -> {
                    setLink(action.url)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // On phones the toolbar is hidden on every resume; tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            getMainViewModel().hideToolbar()
        }
        mailVideoView.setOnPreparedListener {
            // show(0) keeps the controls on screen until they are hidden, with no timeout.
            mediaController.show(0)
        }
        // Runs on every resume, so coming back to the screen requests the link again.
        viewModel.load()
    }

    override fun onPause() {
        if (mailVideoView.isPlaying) mailVideoView.pause()
        // Cleared so a prepare that finishes while paused cannot show the controls; onResume sets
        // it again.
        mailVideoView.setOnPreparedListener(null)
        super.onPause()
    }

    private fun showError(s: String?) {
        MaterialDialog.Builder(requireContext())
                .content(s!!)
                .title(R.string.warning)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.ok)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    override fun onBackPressed(): Boolean {
        (parentFragment as RouterProvider?)?.getRouter()?.exit()
        return true
    }

    companion object {
        private const val TAG = "VideoMailGreeting.UI"
    }

    private fun setLink(link: String) {
        // Setting a new URI starts preparing the video, which later fires the prepared listener
        // from onResume.
        mailVideoView.setVideoURI(Uri.parse(link))
    }
}

/*
 * Runs the in-call screen. The CallInfo from the arguments goes to CallViewModel, and the screen
 * is then redrawn from three view-model streams: state sets visibility, labels, button icons and
 * the chat and statistics child fragments; videoViewsState picks the layout of the local and
 * remote video containers; actions trigger one-off dialogs, child fragment changes, screenshot
 * requests and surface re-registration. User input goes the other way: clicks, a two-finger hold,
 * and drags of the local preview that snap to a zone reported back to the view model. Video
 * surfaces are created and registered in onResume and released in onPause unless the activity is
 * in picture-in-picture, and the wasInPIP flag carries that choice from onPause to onResume.
 */
package us.dorvobex.purplevrs.ui.call

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.github.xizzhu.simpletooltip.ToolTip
import com.github.xizzhu.simpletooltip.ToolTipView
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.CallFragmentBinding
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.call.CallViewModel.Corner
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment
import us.dorvobex.purplevrs.ui.chat.ChatFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.event.EventObserver
import us.dorvobex.sdk.service.RatioGLSurfaceView

/**
 * Lifecycle order matters here. onAttach injects the factory that both viewModels delegates need,
 * and onCreate hands the call info to the view model. onViewCreated wires listeners and observers,
 * onResume creates and registers video surfaces, and onPause either enters picture-in-picture or
 * releases those surfaces. Child fragments are found again by fixed string tags, so a tag used to
 * look one up must match the tag it was added with.
 */
class CallFragment : Fragment() {

    companion object {
        private const val TAG = "Call.UI"
        /**
         * Request code sent with the screen-capture intent; onActivityResult uses it to route only
         * that result to the view model.
         */
        const val SCREENSHOT_REQUEST = 111
        /**
         * Duration in milliseconds of the snap animation after a drag of the local preview;
         * animateLocalView converts it to Long for setDuration.
         */
        const val ANIMATION_DURATION = 250
    }

    /**
     * Filled by AndroidSupportInjection in onAttach; reading either view model before that throws
     * because the lateinit is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it survives configuration changes with the fragment's
     * ViewModelStore; that is why onCreate calls init only when there is no saved state.
     */
    private val viewModel: CallViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so its auto-caller state is shared with anything else in the same
     * activity that uses the activity as owner; here it is only read to end the call on the
     * EndCall step.
     */
    private val autocallerViewModel: AutoCallerViewModel by viewModels(ownerProducer = { requireActivity() }) { viewModelFactory }

    private var _binding: CallFragmentBinding? = null
    /**
     * Non-null accessor for _binding, valid only from onCreateView until onDestroyView nulls it;
     * access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set in onPause to true when the activity is in picture-in-picture, in which case the
     * surfaces stay registered; onResume creates new surfaces only while it is false.
     */
    private var wasInPIP = false
    /**
     * Last local surface handed to the view model. unregisterLocalView uses it, and the camera and
     * hold backgrounds are drawn on it. Null until the first registerLocalView.
     */
    private var localVideo: SurfaceView? = null
    /**
     * Remote counterpart of localVideo, set by registerRemoteView and used for unregistering and
     * for the on-hold background.
     */
    private var remoteVideo: SurfaceView? = null
    /**
     * Tooltip anchored to the HVU button, kept so that the timer in showHVUTooltip and onStop can
     * remove it.
     */
    var toolTipView: ToolTipView? = null
    /**
     * Read by onResume to decide whether to call appMovedToForeground, and reset to false there
     * after each resume.
     */
    private var screenWasRotated = false

    /**
     * Screen size in pixels captured once in onCreate. The drag handler uses it to split the
     * screen into zones, and changeLocalVideoPosition uses it to compute snap targets. It stays 0
     * if the activity is not available at that point.
     */
    var displayW = 0
    var displayH = 0

    /**
     * Main-thread handler used only for the delayed statistics toggle of the two-finger hold,
     * which is why clearing all its callbacks is enough to cancel that toggle.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Sets up the host window for a call and seeds the view model; runs after onAttach, so
     * viewModelFactory is already injected when viewModel is first read here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These five flags let the call show over the lock screen, dismiss the keyguard, keep the
        // screen on, turn it on and hide the status bar; onDestroy clears the same five.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // getMetrics fills dm with the current display size in pixels, for example 1080 by 1920 on
        // a portrait phone; if activity is null the metrics keep their zero defaults.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        displayH = dm.heightPixels
        displayW = dm.widthPixels

        // Only on first creation: after a configuration change the fragment-scoped view model
        // still holds the call it was given, so init is not repeated.
        if (savedInstanceState == null) {
            arguments?.let {
                // The CallInfo under this key is required, and a missing value throws
                // IllegalStateException; a null arguments bundle skips the whole block without
                // calling init.
                it.getParcelable<CallInfo>("CallInfoExtras.CALL_INFO")?.let { callInfo ->
                    viewModel.init(callInfo)
                } ?: throw IllegalStateException(
                    "Incorrect state on CallFragment setup CallInfo was not in arguments."
                )
            }
        }
    }

    /**
     * Reverses the window flags set in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // isChangingConfigurations is true during a rotation, when the fragment comes straight
        // back. Only on a real exit is the activity forced back to portrait, and only where
        // ViewUtils.isMobile is true.
        if (!requireActivity().isChangingConfigurations) {
            if (ViewUtils.isMobile(requireContext())) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelFactory is set before onCreate reads either view
        // model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = CallFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wires the click and touch handlers that send user input to the view model; the observers
        // below handle the other direction.
        initViews()

        // Navigation events go to DestinationEventHandler wrapped in EventObserver, with the root
        // view and this fragment to act on.
        viewModel.nav.observe(viewLifecycleOwner, EventObserver(DestinationEventHandler(view, this)))

        // One-off actions from the view model. Each branch maps an action type to a dialog, a
        // child fragment change, a screenshot request or surface re-registration; action types not
        // listed do nothing.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action: $action")
            when (action) {
                is CallViewModel.ShowCallErrorAlert -> {
                    // This error dialog cannot be dismissed with back or an outside tap, so the
                    // only way out is OK, which calls exitOnCallError.
                    MaterialDialog.Builder(requireContext())
                        .title(R.string.error_title)
                        .titleColorAttr(R.attr.textColorPrimary)
                        .content(R.string.call_init_error_msg)
                        .contentColorAttr(R.attr.textColorPrimary)
                        .positiveText(android.R.string.ok)
                        .onPositive { _, _ ->
                            viewModel.exitOnCallError()
                        }
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .show()
                }
                is CallViewModel.HideSendSecondNumberAction -> {
                    hideSendSecondNumber()
                }
                is CallViewModel.HideCallTransferAction -> {
                    hideCallTransfer()
                }
                is CallViewModel.HideDialPadAction -> {
                    hideDialPad()
                }
                is CallViewModel.ShowDialPadAction -> {
                    showDialPad()
                }
                is BaseViewModel.ShowSnackbarAction -> {
                    // Snackbar attached to the fragment's root view, showing the message carried
                    // by the action.
                    Snackbar.make(this.requireView(), action.message, Snackbar.LENGTH_LONG).show()
                }
                is CallViewModel.RequestScreenshotAction -> {
                    requestScreenshot()
                }
                is CallViewModel.ReregisterVideoViewsAction -> {
                    // Both old surfaces are unregistered first, while localVideo and remoteVideo
                    // still point at them. The register calls then overwrite those fields with new
                    // surfaces, so reversing the order would unregister the new views instead.
                    unregisterLocalView()
                    unregisterRemoteView()

                    registerLocalView()
                    registerRemoteView()
                }
                is CallViewModel.ShowHVUTooltipAction -> {
                    showHVUTooltip()
                }
                is CallViewModel.ShowSubmitReportError -> {
                    showSubmitReportErrorDialog()
                }
                is CallViewModel.PopupChatAction -> {
                    popupChatWindow()
                }
            }
        }

        // Full screen state. This runs on every emission, including ones that only change the
        // timer or counter, so each branch sets views to absolute values instead of toggling them.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state: $state")
            when (state.callState) {
                // While the call is being set up, the proceeding panel shows over a full-screen
                // local preview, with the counter and caller name taken from state.
                CallState.CallDialling, CallState.CallProceeding -> {
                    binding.videoViewsContainer.visibility = View.VISIBLE
                    binding.proceedingState.visibility = View.VISIBLE
                    binding.connectedState.visibility = View.GONE
                    maximizeLocalVideo()

                    binding.connectingCallCounter.text = state.proceedingCounter.toString()
                    binding.connectingCallPhoneNumber.text = state.callerName

                    // Removing the touch listener stops the full-screen preview from being dragged
                    // before the call connects; the connected branch puts the listener back.
                    binding.localViewContainer.setOnTouchListener(null)
                }
                CallState.CallConnected -> {
                    binding.videoViewsContainer.visibility = View.VISIBLE
                    binding.proceedingState.visibility = View.GONE
                    binding.connectedState.visibility = View.VISIBLE

                    // setHvuButtonState returns early when the button already has the mapped
                    // state, so repeated emissions do not retrigger its labels.
                    setHvuButtonState(state.hvuConnectionState)

                    // Both calls set the local surface background by the same hold-over-camera
                    // rule; showCallOnHold also sets the remote background.
                    showCameraState(state.callOnHoldType, state.cameraOn)
                    showCallOnHold(state.callOnHoldType, state.cameraOn)
                    showMicState(state.micOn)

                    // The transfer button needs both flags; if either is false, the button and its
                    // label are hidden.
                    showCallTransferButton(state.isCallTransferAvailable && state.isCallTransferEnable)

                    // callControlsOn also gates the issue report and encryption badges below; taps
                    // on callControlsContainer ask the view model to switch it.
                    binding.callControlsLayoutContainer.callControls.visibility =
                        if (state.callControlsOn)
                            View.VISIBLE
                        else View.GONE

                    binding.callControlsLayoutContainer.phoneNumber.text = state.callerName
                    binding.callControlsLayoutContainer.timer.text = state.timer

                    // Chat is added only when it is both shown and enabled; otherwise any fragment
                    // in the chat container is removed, so disabling chat closes an open one.
                    if (state.isChatShown && state.isChatEnabled) {
                        showChat(state.callHandle)
                    } else {
                        hideChat()
                    }

                    // isStatisticsShown comes from the view model; the two-finger hold set up in
                    // initViews calls switchCallStatistics.
                    if (state.isStatisticsShown) {
                        showStatistics(state.destinationUserId, state.callHandle)
                    } else {
                        hideStatistics()
                    }

                    // Each badge is visible only while the controls are shown and its own flag is
                    // true; for example, callControlsOn true with callEncrypted false hides the
                    // encryption badge.
                    binding.issueReport.visibility =
                        if (state.callControlsOn && state.issueReportEnable) View.VISIBLE else View.GONE
                    binding.callEncryptionState.visibility =
                        if (state.callControlsOn && state.callEncrypted) View.VISIBLE else View.GONE

                    binding.callControlsLayoutContainer.sendSecondNumber.isEnabled =
                        state.isSendSecondNumberEnable

                    // The transfer banner is only for the Referrer side during a transfer. Every
                    // other combination hides it and clears the text, so an old number is not left
                    // behind.
                    if (state.transferInProcess && state.transferSide == CallTransferSide.Referrer) {
                        binding.callTransferState.visibility = View.VISIBLE
                        binding.callTransferState.text =
                            getString(R.string.call_being_transferred, state.transferNumber)
                    } else {
                        binding.callTransferState.visibility = View.GONE
                        binding.callTransferState.text = ""
                    }

                    // Dragging the local preview is enabled only in the connected state; the
                    // listener still checks isLocalVideoViewDraggable on each event.
                    binding.localViewContainer.setOnTouchListener(localViewTouchListener)
                }
                // On disconnect all three panels are hidden and chat is removed; other call states
                // leave the views as they are.
                CallState.CallDisconnected -> {
                    binding.proceedingState.visibility = View.GONE
                    binding.connectedState.visibility = View.GONE
                    binding.videoViewsContainer.visibility = View.GONE

                    hideChat()
                }
                else -> {}
            }
        }

        // Separate stream that only drives the layout of the two video containers; call states
        // other than the three listed change nothing.
        viewModel.videoViewsState.observe(viewLifecycleOwner) { state ->
            when (state.callState) {
                CallState.CallDialling, CallState.CallProceeding -> {
                    maximizeLocalVideo()
                }
                CallState.CallConnected -> {
                    // Deferred with post, so the layout change runs later from the container's
                    // message queue instead of inside the observer callback.
                    binding.videoViewsContainer.post {
                        normalSizeLocalVideo(state.sendPortraitVideo, state.localVideoPosition)
                    }
                }
                else -> ({})
            }
        }

        // When the shared auto-caller reaches its EndCall step, the call is ended here; other
        // auto-caller states and steps are ignored.
        autocallerViewModel.autoCallerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AutoCaller.RunningState -> {
                    if (state.step == AutoCaller.Step.EndCall) {
                        Logger.i(TAG, "autoCallerState $state")
                        viewModel.endCall()
                    }
                }
                else -> {}
            }
        }

        // Back is intercepted for as long as the view lifecycle lasts. It asks for confirmation,
        // and only Yes ends the call; No or a dismiss leaves the call running and the screen in
        // place.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MaterialDialog.Builder(requireContext())
                        .title(R.string.app_name)
                        .content(R.string.hang_up_call)
                        .titleColorAttr(R.attr.textColorPrimary)
                        .contentColorAttr(R.attr.textColorPrimary)
                        .positiveText(android.R.string.yes)
                        .negativeText(android.R.string.no)
                        .autoDismiss(true)
                        .cancelable(true)
                        .canceledOnTouchOutside(true)
                        .onPositive { _, _ -> viewModel.endCall() }
                        .show()
                }
            })
    }

    /**
     * Finds the chat child by the tag that showChat adds it with; if chat is not shown, the action
     * does nothing.
     */
    private fun popupChatWindow() {
        val fragment = childFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment?
        fragment?.forcePopupChatWindow()
    }

    /**
     * Drops the binding so the fragment does not hold the destroyed view tree; any later binding
     * access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Builds a black-on-white tooltip below the HVU button and removes it after a 7-second timer
     * on the main thread; onStop also removes it if the screen stops first.
     */
    private fun showHVUTooltip() {
        val toolTip =
            ToolTip.Builder()
                .withText(resources.getString(R.string.video_request_tooltip))
                .withTextColor(resources.getColor(R.color.black))
                .withBackgroundColor(resources.getColor(R.color.white))
                .withTextSize(resources.getDimension(R.dimen.tooltip_text_size))
                .build()
        toolTipView = ToolTipView.Builder(requireContext())
            .withAnchor(binding.hvuButton)
            .withToolTip(toolTip)
            .withGravity(Gravity.BOTTOM)
            .build()

        // Removal runs on the main thread because it touches views; an error from the timer is
        // only logged.
        toolTipView?.show()

        // hide the tooltip automatically after a few seconds
        Single.timer(7, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { toolTipView?.remove() },
                { throwable -> Logger.e(TAG, "Failed to hide hvu tooltip on start call: ${throwable?.message}") }
            )
    }

    /**
     * Sets the transfer button's visibility and copies the same value to its label, found by id
     * inside the controls layout, so the two always match.
     */
    private fun showCallTransferButton(isVisible: Boolean) {
        binding.callControlsLayoutContainer.callTransfer.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.callControlsLayoutContainer.root.findViewById<View>(R.id.call_transfer_label).visibility =
            binding.callControlsLayoutContainer.callTransfer.visibility
    }

    /**
     * Maps the view model's HVU state one to one onto the button's own state, then applies
     * visibility and label, but only when the state differs from the button's current one.
     */
    private fun setHvuButtonState(hvuConnectionState: CallViewModel.HVUConnectionState) {
        val hvuControlViewState = when (hvuConnectionState) {
            CallViewModel.HVUConnectionState.Disconnected -> HVUControlView.State.Disconnected
            CallViewModel.HVUConnectionState.Available -> HVUControlView.State.Available
            CallViewModel.HVUConnectionState.NotAvailable -> HVUControlView.State.NotAvailable
            CallViewModel.HVUConnectionState.Connected -> HVUControlView.State.Connected
            CallViewModel.HVUConnectionState.Dialing -> HVUControlView.State.Dialing
            CallViewModel.HVUConnectionState.Failed -> HVUControlView.State.Failed
        }

        // The early exit stops label changes, such as the timed failure label, from re-running on
        // each state emission that carries an unchanged HVU state.
        if (binding.hvuButton.currentState == hvuControlViewState) {
            return
        }

        binding.hvuButton.setState(hvuControlViewState)

        // Only Available and NotAvailable change visibility. The other states keep whatever
        // visibility the button had, so it stays visible after Available until NotAvailable hides
        // it.
        when (hvuControlViewState) {
            HVUControlView.State.Available -> {
                binding.hvuButton.visibility = View.VISIBLE
                binding.hvuButton.politeDismissLabel()
            }
            HVUControlView.State.NotAvailable -> {
                binding.hvuButton.visibility = View.GONE
                binding.hvuButton.dismissLabel()
            }
            HVUControlView.State.Dialing -> {
                binding.hvuButton.setLabel(R.string.hvu_status_dialing)
            }
            HVUControlView.State.Connected -> {
                binding.hvuButton.dismissLabel()
            }
            HVUControlView.State.Disconnected -> {
                binding.hvuButton.dismissLabel()
            }
            HVUControlView.State.Failed -> {
                // Failed shows the unable-to-connect label with a second argument of 3500, while
                // Dialing passes only the text.
                binding.hvuButton.setLabel(R.string.hvu_status_unable_connect, 3500)
            }
        }
    }

    /**
     * Restores the video layout and surfaces when the screen comes back, including from
     * picture-in-picture, and tells the view model to hide the PiP toolbar and show the chat icon.
     */
    override fun onResume() {
        super.onResume()

        Logger.i(TAG, "onResume()")

        // Reapplies the last video layout, because onPause maximizes either the local or the
        // remote container; if no layout state has been emitted yet, this step is skipped.
        val state = viewModel.videoViewsState.value
        if (state != null) {
            normalSizeLocalVideo(state.sendPortraitVideo, state.localVideoPosition)
        }
        // The PiP toolbar hidden here is shown by onPause when the activity is in
        // picture-in-picture.
        viewModel.setPipToolbarVisibility(false)
        viewModel.showChatIcon()

        // Unlocks rotation while the call screen is active; onDestroy may lock portrait again on
        // exit.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // New surfaces are created only when onPause released the old ones; after
        // picture-in-picture, the still-registered surfaces are kept.
        if (!wasInPIP) {
            registerLocalView()
            registerRemoteView()
            wasInPIP = false
        }

        // appMovedToForeground runs on each resume unless screenWasRotated is set, and the flag is
        // cleared straight after, so it can skip only one resume.
        if (!screenWasRotated) {
            viewModel.appMovedToForeground()
        }
        screenWasRotated = false
    }

    /**
     * Picture-in-picture needs API 26 (O) or later and the system feature; both must hold.
     */
    private fun checkSystemPipSupport(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    /**
     * Runs when the user leaves the screen. It tries to enter picture-in-picture first, then uses
     * the resulting mode to decide whether to keep or release the video surfaces.
     */
    override fun onPause() {
        super.onPause()

        Log.i(TAG, "onPause()")

        // Requires the state LiveData to already hold a value, since both reads use !!; a
        // disconnected call never enters picture-in-picture.
        if (checkSystemPipSupport() && viewModel.state.value!!.callState != CallState.CallDisconnected) {
            if (viewModel.state.value!!.isPipEnabled) {
                // Fixed 4:3 aspect ratio for the picture-in-picture window.
                val params = PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(4, 3))

                requireActivity().enterPictureInPictureMode(params.build())
            }
        }

        // isInPictureInPictureMode is read after the enter request. When it is true, only the
        // remote video is shown, chat and controls are hidden, and the surfaces stay registered.
        if (checkSystemPipSupport() && requireActivity().isInPictureInPictureMode) {
            maximizeRemoteVideo()

            wasInPIP = true
            viewModel.setPipToolbarVisibility(true)
            viewModel.hideChatAndCallControls()

        } else {
            // Outside picture-in-picture, the local container is maximized and both surfaces are
            // unregistered; since wasInPIP is false, onResume will create new ones.
            wasInPIP = false
            viewModel.setPipToolbarVisibility(false)
            maximizeLocalVideo()
            unregisterLocalView()
            unregisterRemoteView()
        }
    }

    /**
     * Removes the tooltip so it does not outlive the visible screen.
     */
    override fun onStop() {
        toolTipView?.remove()
        super.onStop()
    }

    /**
     * Creates a new local surface of the type the view model asks for, makes it the only child of
     * the local container, and registers it with the current orientation.
     */
    private fun registerLocalView() {
        Logger.i(TAG, "registerLocalView()")

        // isHardwareRendering picks RatioGLSurfaceView, and otherwise a plain SurfaceView is used;
        // the RatioGLSurfaceView case is resumed here and paused in unregisterLocalView.
        val view = if (viewModel.isHardwareRendering()) {
            RatioGLSurfaceView(context)
        } else {
            SurfaceView(context)
        }
        localVideo = view
        (view as? RatioGLSurfaceView)?.onResume()

        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The local surface is placed on top as a media overlay, so it draws over the remote
        // surface, which registerRemoteView keeps below with setZOrderOnTop(false).
        view.setZOrderOnTop(true)
        view.setZOrderMediaOverlay(true)

        // removeAllViews drops any earlier surface, so the container holds exactly one local view
        // afterwards.
        binding.localViewContainer.removeAllViews()
        binding.localViewContainer.addView(view)

        // Orientation is read only at registration time.
        viewModel.registerLocalView(view, isLandscape = ViewUtils.isLandscape(requireActivity()))
    }

    /**
     * Unregisters the last local surface but leaves it in the container and in localVideo, where
     * the next registerLocalView replaces both; does nothing if no surface was ever registered.
     */
    private fun unregisterLocalView() {
        Logger.i(TAG, "unregisterLocalView()")

        localVideo?.let {
            viewModel.unregisterLocalView(it)
            (it as? RatioGLSurfaceView)?.onPause()
        }
    }

    /**
     * Same steps as registerLocalView for the remote container, with the surface kept beneath the
     * local one.
     */
    private fun registerRemoteView() {
        Logger.i(TAG, "registerRemoteView()")

        val view = if (viewModel.isHardwareRendering()){
            RatioGLSurfaceView(context)
        } else {
            SurfaceView(context)
        }
        remoteVideo = view
        (view as? RatioGLSurfaceView)?.onResume()

        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        view.setZOrderOnTop(false)
        binding.remoteViewContainer.removeAllViews()
        binding.remoteViewContainer.addView(view)
        viewModel.registerRemoteView(view, isLandscape = ViewUtils.isLandscape(requireActivity()))
    }

    private fun unregisterRemoteView() {
        Logger.i(TAG, "unregisterRemoteView()")

        remoteVideo?.let {
            viewModel.unregisterRemoteView(it)
            (it as? RatioGLSurfaceView)?.onPause()
        }
    }

    /**
     * Removes statistics only when a fragment with that tag is found and added; commitNow applies
     * the removal before returning.
     */
    private fun hideStatistics() {
        val fragment = (childFragmentManager.findFragmentByTag("CallStatisticsFragment")
            ?.takeIf { it.isAdded })
        if (fragment != null) {
            Logger.i(TAG, "hideStatistics()")

            childFragmentManager.beginTransaction()
                .remove(fragment).commitNow()
        }
    }

    /**
     * Adds statistics once: if a fragment with the tag is already added it returns, so repeated
     * emissions with isStatisticsShown true do nothing.
     */
    private fun showStatistics(destinationUserId: Long, callHandle: Int) {
        val existingFragment = childFragmentManager.findFragmentByTag("CallStatisticsFragment")
                as CallStatisticsFragment?

        if (existingFragment != null && existingFragment.isAdded) {
            return // already added
        }

        Logger.i(TAG, "showStatistics()")

        // Uses commit, not commitNow, so the fragment is added on a later pass of the main thread.
        val newFragment = CallStatisticsFragment.newInstance(destinationUserId, callHandle)
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.callStatisticsContainer, newFragment,
                "CallStatisticsFragment"
            )
            .commit()
    }

    /**
     * Reuses a chat fragment found by tag or creates one for the call handle, and adds it only if
     * it is not yet added; commitNow makes it findable by tag at once, which popupChatWindow
     * relies on.
     */
    private fun showChat(callHandle: Int) {
        val existingFragment =
            childFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment?
        val fragment = existingFragment ?: ChatFragment.getInstance(callHandle)
        if (!fragment.isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.inCallChatContainer, fragment, "ChatFragment")
                .commitNow()
        }
    }

    /**
     * Looks the chat up by container id instead of tag, so whatever fragment sits in that
     * container is removed.
     */
    private fun hideChat() {
        val fragment = childFragmentManager.findFragmentById(R.id.inCallChatContainer)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    /**
     * Internal so other classes in the module can open the panel; each call replaces any open
     * second-number panel with a fresh one.
     */
    internal fun showSendSecondNumber() {
        // hideSendSecondNumber removes the old instance synchronously, so the lookup below finds
        // nothing and a new fragment is added.
        hideSendSecondNumber()
        val existingFragment = childFragmentManager
            .findFragmentByTag("SendSecondNumberFragment") as SendSecondNumberFragment?
        if (existingFragment == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.sendSecondNumberContainer, SendSecondNumberFragment(), "SendSecondNumberFragment")
                .commitNow()
        }
    }

    /**
     * Removes the second-number panel by tag with commitNow; does nothing if it is absent.
     */
    private fun hideSendSecondNumber() {
        val fragment = childFragmentManager.findFragmentByTag("SendSecondNumberFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    /**
     * Shown for ShowSubmitReportError; the text refers to the missing screen capture permission.
     * It can be dismissed and does nothing on OK.
     */
    private fun showSubmitReportErrorDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.submit_report_error)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .content(R.string.missing_screen_capture_permission)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Same pattern as showSendSecondNumber: any open transfer panel is removed first, then a new
     * one is built for the user id and call handle.
     */
    internal fun showCallTransfer(userId: Long, callHandle: Int) {
        hideCallTransfer()
        val existingFragment =
            childFragmentManager.findFragmentByTag("CallTransferFragment") as CallTransferFragment?
        if (existingFragment == null) {
            // The transfer panel goes into sendSecondNumberContainer, the same container the
            // second-number panel uses.
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.sendSecondNumberContainer,
                    CallTransferFragment.newInstance(userId, callHandle),
                    "CallTransferFragment"
                )
                .commitNow()
        }
    }

    private fun hideCallTransfer() {
        val fragment = childFragmentManager.findFragmentByTag("CallTransferFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    /**
     * Removes the DTMF dial pad by tag; does nothing when it is absent.
     */
    private fun hideDialPad() {
        val fragment = childFragmentManager.findFragmentByTag("SendDtmfDialPadFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }

    /**
     * Adds the dial pad only when none is present, so a repeated ShowDialPadAction keeps the
     * existing one.
     */
    private fun showDialPad() {
        val existingFragment = childFragmentManager
            .findFragmentByTag("SendDtmfDialPadFragment") as SendDtmfDialPadFragment?
        if (existingFragment == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.dtmfDialPadContainer, SendDtmfDialPadFragment(), "SendDtmfDialPadFragment")
                .commitNow()
        }
    }

    /**
     * Wires the buttons to their view model calls; the view model's reaction comes back through
     * the observers in onViewCreated.
     */
    private fun initViews() {
        binding.callControlsLayoutContainer.endCallFab.setOnClickListener {
            Logger.i(TAG, "endCall()")
            viewModel.endCall()
        }
        binding.endConnectingCall.setOnClickListener {
            Logger.i(TAG, "endConnectingCall()")
            viewModel.endCall()
        }
        binding.callControlsLayoutContainer.turnOffOnCamera.setOnClickListener {
            viewModel.switchVideoPrivacy()
        }
        binding.callControlsLayoutContainer.turnOffOnMic.setOnClickListener {
            viewModel.switchMic()
        }
        binding.callControlsLayoutContainer.dialPad.setOnClickListener {
            viewModel.openDialPad()
        }
        binding.callControlsLayoutContainer.switchCamera.setOnClickListener {
            viewModel.switchCamera()
        }
        // Tapping the area around the controls asks the view model to switch their visibility.
        binding.callControlsContainer.setOnClickListener {
            viewModel.switchCallControls()
        }
        binding.callControlsLayoutContainer.sendSecondNumber.setOnClickListener {
            viewModel.showSendSecondNumber()
        }
        binding.callControlsLayoutContainer.callTransfer.setOnClickListener {
            viewModel.showCallTransfer()
        }
        // holding two fingers for a second toggles the call statistics
        binding.callControlsContainer.setOnTouchListener { v, e ->
            when (e.action and MotionEvent.ACTION_MASK) {
                // A second finger going down starts a one-second timer. Only a pointer count of
                // exactly two starts it, so a third finger neither starts nor cancels it.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (e.pointerCount == 2) {
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({ viewModel.switchCallStatistics() }, 1000)
                    }
                }
                // Lifting any finger before the second is up cancels the pending toggle; holding
                // two fingers for 600 ms, for example, does nothing.
                MotionEvent.ACTION_POINTER_UP -> {
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Returning false lets the event continue, so the click listener on the same container
            // still gets its taps.
            false
        }
        // Issue report dialog. The custom layout supplies a comment field, a screenshot switch and
        // a notice; Cancel or a dismiss sends nothing.
        binding.issueReport.setOnClickListener {
            val dialogView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_issue_report, null)

            // Fills the notice with the Send button's label and the privacy policy string.
            dialogView.findViewById<TextView>(R.id.logs_sending_alert).text =
                getString(
                    R.string.issue_report_dialog_logs_with_screenshot_alert,
                    getString(R.string.issue_report_dialog_send),
                    getString(R.string.privacy_policy_link)
                )

            MaterialDialog.Builder(requireContext())
                .title(R.string.issue_report_title)
                .customView(dialogView, true)
                .autoDismiss(true)
                .cancelable(true)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .canceledOnTouchOutside(true)
                .positiveText(R.string.issue_report_dialog_send)
                .negativeText(R.string.cancel_dialog)
                .onPositive { dialog, which ->
                    val comment = dialog.customView!!.findViewById<EditText>(
                        R.id.commentInputEditText
                    ).text.toString()

                    val needScreenshot = dialog.customView!!.findViewById<SwitchCompat>(
                        R.id.attachScreenshot
                    ).isChecked

                    // Send passes the comment exactly as typed, empty or not, together with the
                    // switch state.
                    viewModel.startIssueReport(comment, needScreenshot)
                }
                .show()
        }
        // The button reports its own current state: Available dials, Connected or Dialing hangs
        // up, and other states do nothing.
        binding.hvuButton.onActionClicked = { currentHvuConnectionState ->
            when (currentHvuConnectionState) {
                HVUControlView.State.Available -> viewModel.sendHvuDialRequest()
                HVUControlView.State.Connected -> viewModel.sendHvuHangupRequest()
                HVUControlView.State.Dialing -> viewModel.sendHvuHangupRequest()
                else -> {}
            }
        }
    }

    /**
     * The preview can be dragged only when normalSizeLocalVideo would pick the corner layout, that
     * is in landscape or when sending portrait video; in the half-and-half layout it stays fixed.
     * Requires a state value.
     */
    private fun isLocalVideoViewDraggable(): Boolean {
        return (ViewUtils.isLandscape(requireActivity()) ||
                viewModel.state.value!!.sendPortraitVideo)
    }

    /**
     * Drags the local preview. The view follows the finger, then on release snaps to one of six
     * zones; the offset fields keep their values between gestures and are reset on each
     * ACTION_DOWN.
     */
    private val localViewTouchListener = object : View.OnTouchListener {
        // Offset from the finger to the view's top-left corner, so the view keeps the same grip
        // point while it moves.
        var dX = 0f
        var dY = 0f

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            // The draggable check runs for each event; when it fails, the event is not consumed.
            if (isLocalVideoViewDraggable() &&
                view != null &&
                event != null
            ) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Example: view.x 50 with the finger at rawX 120 gives dX -70, and a later
                        // move to rawX 300 places the view at 230.
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // A zero-duration animation moves the view at once to the finger position
                        // plus the offset.
                        view.animate()
                            .x(event.rawX + dX)
                            .y(event.rawY + dY)
                            .setDuration(0)
                            .start()
                    }

                    MotionEvent.ACTION_UP -> {
                        // The release point is computed like a move, so it is the view's would-be
                        // top-left corner, not the finger.
                        val finalX = event.rawX + dX
                        val finalY = event.rawY + dY

                        // Zone edges: on a 1080 by 1920 screen, leftBorder is 356.4, rightBorder
                        // 712.8 and middleBorder 960 (integer halving).
                        val leftBorder = 0.33F * displayW
                        val rightBorder = 0.66F * displayW

                        val middleBorder = displayH / 2
                        // The first matching rule wins. For example, (800, 300) is TopRight, (500,
                        // 1500) is BottomMiddle and (100, 1500) is BottomLeft, while (100, 500)
                        // matches no rule and falls to TopLeft.
                        val corner = when {
                            finalX >= rightBorder && finalY <= middleBorder -> Corner.TopRight
                            leftBorder <= finalX && finalX <= rightBorder && finalY <= middleBorder -> Corner.TopMiddle
                            finalX >= rightBorder && finalY > middleBorder -> Corner.BottomRight
                            finalX <= leftBorder && finalY > middleBorder -> Corner.BottomLeft
                            leftBorder <= finalX && finalX <= rightBorder && finalY > middleBorder -> Corner.BottomMiddle
                            else -> Corner.TopLeft
                        }

                        // Animates the container into the zone and passes the view model update as
                        // the end action.
                        changeLocalVideoPosition(corner) {
                            viewModel.changeLocalVideoPosition(corner)
                        }
                        view.requestLayout()
                        // Returns false on release, so the up event is not consumed here.
                        return false
                    }
                    else -> {
                        view.requestLayout()
                        return false
                    }
                }
            } else {
                return false
            }
            // Down and move reach this point and are consumed, which keeps the following move
            // events coming to this listener.
            view.requestLayout()
            return true
        }
    }

    /**
     * Turns a zone into pixel coordinates for the container's top-left corner and animates there;
     * for the four corners, endAction runs when the animation ends.
     */
    private fun changeLocalVideoPosition(corner: Corner, endAction: (() -> Unit)? = null) {
        Logger.i(TAG, "changeLocalVideoPosition() $corner")

        binding.run {
            val layoutParams = localViewContainer.layoutParams as ConstraintLayout.LayoutParams

            when (corner) {
                Corner.TopLeft -> {
                    animateLocalView(
                        localViewContainer,
                        layoutParams.leftMargin,
                        layoutParams.topMargin,
                        ANIMATION_DURATION
                    ) { endAction?.invoke() }
                }
                // Right corners keep the right edge inside the right margin: with displayW 1080,
                // measured width 360 and right margin 16, x is 704.
                Corner.TopRight -> {
                    animateLocalView(
                        localViewContainer,
                        displayW - binding.localViewContainer.measuredWidth - layoutParams.rightMargin,
                        layoutParams.topMargin,
                        ANIMATION_DURATION
                    ) { endAction?.invoke() }
                }
                // Bottom corners keep the bottom edge inside the bottom margin, using displayH and
                // the measured height.
                Corner.BottomLeft -> {
                    animateLocalView(
                        localViewContainer,
                        layoutParams.leftMargin,
                        displayH - binding.localViewContainer.measuredHeight - layoutParams.bottomMargin,
                        ANIMATION_DURATION
                    ) { endAction?.invoke() }
                }
                Corner.BottomRight -> {
                    animateLocalView(
                        localViewContainer,
                        displayW - binding.localViewContainer.measuredWidth - layoutParams.rightMargin,
                        displayH - binding.localViewContainer.measuredHeight - layoutParams.bottomMargin,
                        ANIMATION_DURATION
                    ) { endAction?.invoke() }
                }
                // Middle zones centre the container horizontally: 1080 / 2 - 360 / 2 gives x 360.
                Corner.TopMiddle -> {
                    animateLocalView(
                        localViewContainer,
                        displayW / 2 - binding.localViewContainer.width / 2,
                        layoutParams.topMargin,
                        ANIMATION_DURATION
                    )
                }
                Corner.BottomMiddle -> {
                    animateLocalView(
                        localViewContainer,
                        displayW / 2 - binding.localViewContainer.width / 2,
                        displayH - binding.localViewContainer.height - layoutParams.bottomMargin,
                        ANIMATION_DURATION
                    )
                }
            }
        }
    }

    /**
     * Moves the view to an absolute x and y along an accelerating curve and calls endAction from
     * onAnimationEnd.
     */
    private fun animateLocalView(view: View, x: Int, y: Int, duration: Int, endAction: (() -> Unit)? = null) {
        view.animate()
            .x(x.toFloat())
            .y(y.toFloat())
            .setDuration(duration.toLong())
            .setInterpolator(AccelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endAction?.invoke()
                }
            })
            .start()
    }

    /**
     * Chooses the connected-call layout: a small corner preview over full-screen remote video in
     * landscape or when sending portrait video, otherwise the half-and-half layout. The local
     * container is made visible first because maximizeRemoteVideo hides it.
     */
    private fun normalSizeLocalVideo(sendPortraitVideo: Boolean, corner: Corner) {
        Logger.i(TAG, "normalSizeLocalVideo: sendPortraitVideo: $sendPortraitVideo, corner: $corner")

        binding.localViewContainer.visibility = View.VISIBLE
        return if (ViewUtils.isLandscape(requireActivity()) || sendPortraitVideo) {
            showPictureInPicture(corner)
        } else {
            showFiftyFifty()
        }
    }

    /**
     * Stacks the two videos, with remote filling the top half and local the bottom half, each at
     * full width.
     */
    private fun showFiftyFifty() {
        Logger.i(TAG, "showFiftyFifty()")
        binding.run {
            // Cloned from the container, so constraints not touched here keep their current
            // values.
            val constraintSet = ConstraintSet()
            constraintSet.clone(videoViewsContainer)

            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
            // Clearing the local top edge lets the bottom anchor plus the 50 percent height place
            // it in the lower half.
            constraintSet.clear(localViewContainer.id, ConstraintSet.TOP)
            constraintSet.constrainPercentWidth(localViewContainer.id, 1F)
            constraintSet.constrainPercentHeight(localViewContainer.id, 0.5F)
            // Clearing the ratio removes any 3:4 or 4:3 ratio that showPictureInPicture set, which
            // would otherwise also constrain the size.
            constraintSet.setDimensionRatio(localViewContainer.id, null)

            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
            // Mirror of the local case: the remote bottom edge is cleared, so it sits in the upper
            // half.
            constraintSet.clear(remoteViewContainer.id, ConstraintSet.BOTTOM)
            constraintSet.constrainPercentWidth(remoteViewContainer.id, 1F)
            constraintSet.constrainPercentHeight(remoteViewContainer.id, 0.5F)
            constraintSet.setDimensionRatio(remoteViewContainer.id, null)

            // The transition started on the container animates the constraint change.
            TransitionManager.beginDelayedTransition(videoViewsContainer)
            constraintSet.applyTo(videoViewsContainer)
        }
    }

    /**
     * Remote fills the container, and the local container becomes a small preview pinned to the
     * given zone.
     */
    private fun showPictureInPicture(corner: Corner) {
        Logger.i(TAG, "showPictureInPicture() corner: $corner")
        binding.run {
            // Not cloned from the container; this set holds only the constraints added below.
            val constraintSet = ConstraintSet()

            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )

            constraintSet.constrainPercentWidth(remoteViewContainer.id, 1F)
            constraintSet.constrainPercentHeight(remoteViewContainer.id, 1F)

            // Each corner connects the two edges it touches and clears the opposite two; for
            // example, TopRight anchors END and TOP and clears BOTTOM and START.
            when (corner) {
                Corner.TopLeft -> {
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.BOTTOM)
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.END)
                }
                Corner.TopRight -> {
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.BOTTOM)
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.START)
                }
                Corner.BottomLeft -> {
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.TOP)
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.END)
                }
                Corner.BottomRight -> {
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.TOP)
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.START)
                }
                // Middle zones connect both START and END to centre horizontally and anchor only
                // the top or the bottom.
                Corner.TopMiddle -> {
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.BOTTOM)
                }
                Corner.BottomMiddle -> {
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        binding.localViewContainer.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.clear(binding.localViewContainer.id, ConstraintSet.TOP)
                }
            }
            // Requires the host to be MainScreenActivity; the cast throws otherwise.
            val isLandscape = (activity as MainScreenActivity).isLandscape()

            // Preview width is 25 percent in landscape and 33 percent in portrait, with height set
            // by the ratio: a 1080-wide portrait screen gives about 356 by 475 pixels.
            constraintSet.constrainPercentWidth(
                localViewContainer.id,
                if (isLandscape) 0.25F else 0.33F
            )
            constraintSet.setDimensionRatio(
                localViewContainer.id,
                if (isLandscape) "4:3" else "3:4"
            )

            TransitionManager.beginDelayedTransition(videoViewsContainer)
            constraintSet.applyTo(videoViewsContainer)
        }
    }

    /**
     * Pins the local container to all four parent edges; used while the call is being set up and
     * when the screen is left outside picture-in-picture.
     */
    private fun maximizeLocalVideo() {
        Logger.i(TAG, "maximizeLocalVideo()")

        binding.run {
            val constraintSet = ConstraintSet()
            // Cloning keeps the size settings from the previous layout; only the edge constraints
            // change here.
            constraintSet.clone(videoViewsContainer)
            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )

            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )

            constraintSet.connect(
                localViewContainer.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            TransitionManager.beginDelayedTransition(videoViewsContainer)
            constraintSet.applyTo(videoViewsContainer)
        }
    }

    /**
     * Picture-in-picture layout: hides the local preview and stretches the remote container over
     * the whole container.
     */
    private fun maximizeRemoteVideo() {
        binding.run {
            // normalSizeLocalVideo sets this back to VISIBLE when the normal layout returns.
            localViewContainer.visibility = View.GONE

            val constraintSet = ConstraintSet()
            constraintSet.clone(videoViewsContainer)

            constraintSet.constrainPercentWidth(remoteViewContainer.id, 1F)
            constraintSet.constrainPercentHeight(remoteViewContainer.id, 1F)

            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )

            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )

            constraintSet.connect(
                remoteViewContainer.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            // Applied without a transition, so the switch happens at once.
            constraintSet.applyTo(videoViewsContainer)
        }
    }

    /**
     * Picks the mic button icon from two theme attributes: true takes index 1
     * (callControlButtonUnmuteMic), false takes index 0 (callControlButtonMuteMic), with 0 as the
     * fallback resource id.
     */
    private fun showMicState(state: Boolean) {
        val img = requireContext().obtainStyledAttributes(
            intArrayOf(
                R.attr.callControlButtonMuteMic,
                R.attr.callControlButtonUnmuteMic
            )
        )
        binding.callControlsLayoutContainer.turnOffOnMic
            .setImageResource(img.getResourceId(if (state) 1 else 0, 0))
        // The TypedArray must be recycled once the id has been read.
        img.recycle()
    }

    /**
     * Updates the camera button icon and the local surface background; skipped entirely when no
     * local surface exists yet.
     */
    private fun showCameraState(callOnHoldType: Int, cameraState: Boolean) {
        localVideo?.let { localView ->
            val img = requireContext().obtainStyledAttributes(
                intArrayOf(
                    R.attr.callControlButtonMuteCamera,
                    R.attr.callControlButtonUnmuteCamera
                )
            )
            binding.callControlsLayoutContainer.turnOffOnCamera
                .setImageResource(img.getResourceId(if (cameraState) 1 else 0, 0))
            img.recycle()

            // Hold wins over the camera: any hold type other than None shows on_hold; otherwise
            // camera on gives a transparent background and camera off shows the privacy image.
            val isCallOnHold = callOnHoldType != CallOnHoldType.None.value
            if (isCallOnHold && cameraState) {
                localView.setBackgroundResource(R.drawable.on_hold)
            } else if (isCallOnHold) {
                localView.setBackgroundResource(R.drawable.on_hold)
            } else if (cameraState) {
                localView.setBackgroundResource(android.R.color.transparent)
            } else {
                localView.setBackgroundResource(R.drawable.privacy)
            }
        }
    }

    /**
     * Sets the hold background on the remote surface and applies the same hold-over-camera rule as
     * showCameraState to the local one; surfaces not yet created are skipped.
     */
    private fun showCallOnHold(callOnHoldType: Int, cameraState: Boolean) {
        val isCallOnHold = callOnHoldType != CallOnHoldType.None.value
        remoteVideo?.let {
            it.setBackgroundResource(if (isCallOnHold) R.drawable.on_hold else android.R.color.transparent)
        }
        localVideo?.let {
            if (isCallOnHold && cameraState) {
                it.setBackgroundResource(R.drawable.on_hold)
            } else if (isCallOnHold) {
                it.setBackgroundResource(R.drawable.on_hold)
            } else if (cameraState) {
                it.setBackgroundResource(android.R.color.transparent)
            } else {
                it.setBackgroundResource(R.drawable.privacy)
            }
        }
    }

    /**
     * Asks the system for screen capture permission through MediaProjectionManager, and the result
     * arrives in onActivityResult under SCREENSHOT_REQUEST; if the service is not available,
     * nothing happens.
     */
    fun requestScreenshot() {
        val mediaProjectionManager =
            context?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
        mediaProjectionManager?.apply {
            startActivityForResult(createScreenCaptureIntent(), SCREENSHOT_REQUEST)
        }
    }

    /**
     * Screen capture results go to the view model with the raw result code and intent, which also
     * covers a refused request; every other request code gets the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SCREENSHOT_REQUEST) {
            viewModel.addScreenshot(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

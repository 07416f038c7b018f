/*
 * Looks up every view of the call screen layout once and holds direct references to them, so
 * callers skip repeated id searches. Both inflate methods build the view tree and hand its root to
 * bind, and bind is the only place an instance is built. bind checks the views in a fixed order
 * and stops at the first id it cannot find, throwing with that id's resource name. Every field is
 * therefore non-null once an instance exists, and all of them point into the single tree held by
 * rootView.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class CallFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as callFragmentRoot, because
   * bind casts the root once and passes it for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout callControlsContainer;

  /**
   * Holds a nested binding over the included controls view, not the view itself, so its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewCallControlsBinding callControlsLayoutContainer;

  @NonNull
  public final AppCompatImageView callEncryptionState;

  /**
   * Not found by id like the others: bind takes it straight from the root view, so the layout's
   * top element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout callFragmentRoot;

  @NonNull
  public final FrameLayout callStatisticsContainer;

  @NonNull
  public final AppCompatTextView callTransferState;

  @NonNull
  public final ConstraintLayout connectedState;

  /**
   * Together with connectingCallPhoneNumber, connectingCallProgress and connectingCallStatus, this
   * sits under the layout's connecting-call part; each is found by its own id rather than through
   * proceedingState.
   */
  @NonNull
  public final TextView connectingCallCounter;

  @NonNull
  public final TextView connectingCallPhoneNumber;

  @NonNull
  public final ProgressBar connectingCallProgress;

  @NonNull
  public final TextView connectingCallStatus;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final FrameLayout dtmfDialPadContainer;

  @NonNull
  public final AppCompatImageView endConnectingCall;

  @NonNull
  public final HVUControlView hvuButton;

  @NonNull
  public final FrameLayout inCallChatContainer;

  @NonNull
  public final AppCompatImageView issueReport;

  /**
   * Typed as the SDK's RatioGLSurfaceView, so the element with this id in the layout must be that
   * class, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final RatioGLSurfaceView localVideo;

  @NonNull
  public final FrameLayout localViewContainer;

  @NonNull
  public final AppCompatImageView pipCam;

  @NonNull
  public final AppCompatImageView pipMic;

  @NonNull
  public final LinearLayout pipToolbar;

  @NonNull
  public final ConstraintLayout proceedingState;

  @NonNull
  public final RatioGLSurfaceView remoteVideo;

  @NonNull
  public final FrameLayout remoteViewContainer;

  @NonNull
  public final FrameLayout sendSecondNumberContainer;

  @NonNull
  public final ConstraintLayout videoViewsContainer;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null
   * there; the constructor itself only stores them.
   */
  private CallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout callControlsContainer,
      @NonNull ViewCallControlsBinding callControlsLayoutContainer,
      @NonNull AppCompatImageView callEncryptionState, @NonNull FrameLayout callFragmentRoot,
      @NonNull FrameLayout callStatisticsContainer, @NonNull AppCompatTextView callTransferState,
      @NonNull ConstraintLayout connectedState, @NonNull TextView connectingCallCounter,
      @NonNull TextView connectingCallPhoneNumber, @NonNull ProgressBar connectingCallProgress,
      @NonNull TextView connectingCallStatus, @NonNull TextView countDownTimer,
      @NonNull FrameLayout dtmfDialPadContainer, @NonNull AppCompatImageView endConnectingCall,
      @NonNull HVUControlView hvuButton, @NonNull FrameLayout inCallChatContainer,
      @NonNull AppCompatImageView issueReport, @NonNull RatioGLSurfaceView localVideo,
      @NonNull FrameLayout localViewContainer, @NonNull AppCompatImageView pipCam,
      @NonNull AppCompatImageView pipMic, @NonNull LinearLayout pipToolbar,
      @NonNull ConstraintLayout proceedingState, @NonNull RatioGLSurfaceView remoteVideo,
      @NonNull FrameLayout remoteViewContainer, @NonNull FrameLayout sendSecondNumberContainer,
      @NonNull ConstraintLayout videoViewsContainer) {
    this.rootView = rootView;
    this.callControlsContainer = callControlsContainer;
    this.callControlsLayoutContainer = callControlsLayoutContainer;
    this.callEncryptionState = callEncryptionState;
    this.callFragmentRoot = callFragmentRoot;
    this.callStatisticsContainer = callStatisticsContainer;
    this.callTransferState = callTransferState;
    this.connectedState = connectedState;
    this.connectingCallCounter = connectingCallCounter;
    this.connectingCallPhoneNumber = connectingCallPhoneNumber;
    this.connectingCallProgress = connectingCallProgress;
    this.connectingCallStatus = connectingCallStatus;
    this.countDownTimer = countDownTimer;
    this.dtmfDialPadContainer = dtmfDialPadContainer;
    this.endConnectingCall = endConnectingCall;
    this.hvuButton = hvuButton;
    this.inCallChatContainer = inCallChatContainer;
    this.issueReport = issueReport;
    this.localVideo = localVideo;
    this.localViewContainer = localViewContainer;
    this.pipCam = pipCam;
    this.pipMic = pipMic;
    this.pipToolbar = pipToolbar;
    this.proceedingState = proceedingState;
    this.remoteVideo = remoteVideo;
    this.remoteViewContainer = remoteViewContainer;
    this.sendSecondNumberContainer = sendSecondNumberContainer;
    this.videoViewsContainer = videoViewsContainer;
  }

  /**
   * Returns the same FrameLayout bind was given, which lets the caller hand the whole tree to a
   * fragment or activity.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent container.
   */
  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it
   * directly.
   */
  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent; bind needs that root, and passing parent still lets it build layout params for the
    // root.
    View root = inflater.inflate(R.layout.call_fragment, parent, false);
    // Attaching is done by hand after inflation so that the value kept in root stays the layout
    // root whether or not it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example a fragment's existing view; it fails with
   * a NullPointerException naming the first missing id, or with a cast error if the root is not a
   * FrameLayout.
   */
  @NonNull
  public static CallFragmentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup writes its resource id to id before searching, so a break from any step leaves
    // id naming the view that was not found; only the return inside the block skips the throw
    // below.
    missingId: {
      id = R.id.callControlsContainer;
      FrameLayout callControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callControlsContainer == null) {
        break missingId;
      }

      // The included controls view is found first as a plain View, then wrapped by its own
      // binding, which runs its own checks over that subtree.
      id = R.id.callControlsLayoutContainer;
      View callControlsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (callControlsLayoutContainer == null) {
        break missingId;
      }
      ViewCallControlsBinding binding_callControlsLayoutContainer = ViewCallControlsBinding.bind(callControlsLayoutContainer);

      id = R.id.callEncryptionState;
      AppCompatImageView callEncryptionState = ViewBindings.findChildViewById(rootView, id);
      if (callEncryptionState == null) {
        break missingId;
      }

      // A cast instead of a lookup: the root is this view itself, so no search and no null check
      // is needed.
      FrameLayout callFragmentRoot = (FrameLayout) rootView;

      id = R.id.callStatisticsContainer;
      FrameLayout callStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.callTransferState;
      AppCompatTextView callTransferState = ViewBindings.findChildViewById(rootView, id);
      if (callTransferState == null) {
        break missingId;
      }

      id = R.id.connectedState;
      ConstraintLayout connectedState = ViewBindings.findChildViewById(rootView, id);
      if (connectedState == null) {
        break missingId;
      }

      id = R.id.connectingCallCounter;
      TextView connectingCallCounter = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallCounter == null) {
        break missingId;
      }

      id = R.id.connectingCallPhoneNumber;
      TextView connectingCallPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallPhoneNumber == null) {
        break missingId;
      }

      id = R.id.connectingCallProgress;
      ProgressBar connectingCallProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallProgress == null) {
        break missingId;
      }

      id = R.id.connectingCallStatus;
      TextView connectingCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectingCallStatus == null) {
        break missingId;
      }

      id = R.id.countDownTimer;
      TextView countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      id = R.id.dtmfDialPadContainer;
      FrameLayout dtmfDialPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (dtmfDialPadContainer == null) {
        break missingId;
      }

      id = R.id.endConnectingCall;
      AppCompatImageView endConnectingCall = ViewBindings.findChildViewById(rootView, id);
      if (endConnectingCall == null) {
        break missingId;
      }

      id = R.id.hvuButton;
      HVUControlView hvuButton = ViewBindings.findChildViewById(rootView, id);
      if (hvuButton == null) {
        break missingId;
      }

      id = R.id.inCallChatContainer;
      FrameLayout inCallChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (inCallChatContainer == null) {
        break missingId;
      }

      id = R.id.issueReport;
      AppCompatImageView issueReport = ViewBindings.findChildViewById(rootView, id);
      if (issueReport == null) {
        break missingId;
      }

      id = R.id.localVideo;
      RatioGLSurfaceView localVideo = ViewBindings.findChildViewById(rootView, id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.localViewContainer;
      FrameLayout localViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localViewContainer == null) {
        break missingId;
      }

      // These toolbar ids use underscores, while the fields are named in camel case; the lookup
      // goes by the id, and a renamed id in the layout would break this step.
      id = R.id.pip_cam;
      AppCompatImageView pipCam = ViewBindings.findChildViewById(rootView, id);
      if (pipCam == null) {
        break missingId;
      }

      id = R.id.pip_mic;
      AppCompatImageView pipMic = ViewBindings.findChildViewById(rootView, id);
      if (pipMic == null) {
        break missingId;
      }

      id = R.id.pip_toolbar;
      LinearLayout pipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pipToolbar == null) {
        break missingId;
      }

      id = R.id.proceedingState;
      ConstraintLayout proceedingState = ViewBindings.findChildViewById(rootView, id);
      if (proceedingState == null) {
        break missingId;
      }

      id = R.id.remoteVideo;
      RatioGLSurfaceView remoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideo == null) {
        break missingId;
      }

      id = R.id.remoteViewContainer;
      FrameLayout remoteViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewContainer == null) {
        break missingId;
      }

      id = R.id.sendSecondNumberContainer;
      FrameLayout sendSecondNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendSecondNumberContainer == null) {
        break missingId;
      }

      id = R.id.videoViewsContainer;
      ConstraintLayout videoViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewsContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again to fill the private root
      // field, alongside callFragmentRoot from the earlier cast.
      return new CallFragmentBinding((FrameLayout) rootView, callControlsContainer,
          binding_callControlsLayoutContainer, callEncryptionState, callFragmentRoot,
          callStatisticsContainer, callTransferState, connectedState, connectingCallCounter,
          connectingCallPhoneNumber, connectingCallProgress, connectingCallStatus, countDownTimer,
          dtmfDialPadContainer, endConnectingCall, hvuButton, inCallChatContainer, issueReport,
          localVideo, localViewContainer, pipCam, pipMic, pipToolbar, proceedingState, remoteVideo,
          remoteViewContainer, sendSecondNumberContainer, videoViewsContainer);
    }
    // getResourceName gives the full resource name, for example package:id/hvuButton if the
    // hvuButton lookup broke out, so the message names the view rather than printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a failed lookup, since every success path returns from inside the labeled
    // block; the message prefix is followed by the name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

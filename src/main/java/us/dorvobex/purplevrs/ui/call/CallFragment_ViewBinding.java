/*
 * Looks up twenty-four views of CallFragment's call screen inside a given root view and stores
 * each one into a field of the fragment. The typed lookups cast to TextView, ImageView,
 * FrameLayout, ConstraintLayout or HVUControlView. unbind nulls those same fields. No listeners
 * are attached here, so unbinding only clears references. The binding holds the fragment in target
 * between the two calls and refuses a second unbind.
 */
package us.dorvobex.purplevrs.ui.call;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView;

public final class CallFragment_ViewBinding implements Unbinder {
    private CallFragment target;

    /**
     * Only a two-argument form exists, so the caller must pass a root view that contains every id
     * below. Each lookup is required, so a layout missing any of these ids throws here with a
     * message naming the field, and the fragment never sees a partly filled binding.
     */
    public CallFragment_ViewBinding(CallFragment target, View source) {
        this.target = target;

        // Lookups without a class argument return a plain View. The typed ones further down cast
        // to the named class and throw if the layout declares that id with a different view type.
        target.issueReport = Utils.findRequiredView(source, R.id.issueReport, "field 'issueReport'");
        target.callEncryptionState = Utils.findRequiredView(source, R.id.callEncryptionState, "field 'callEncryptionState'");
        target.callControls = Utils.findRequiredView(source, R.id.call_controls, "field 'callControls'");
        target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.turnOffOnMic = Utils.findRequiredViewAsType(source, R.id.turn_off_on_mic, "field 'turnOffOnMic'", ImageView.class);
        target.turnOffOnCamera = Utils.findRequiredViewAsType(source, R.id.turn_off_on_camera, "field 'turnOffOnCamera'", ImageView.class);
        target.sendSecondNumber = Utils.findRequiredViewAsType(source, R.id.send_second_number, "field 'sendSecondNumber'", ImageView.class);
        target.callTransfer = Utils.findRequiredViewAsType(source, R.id.call_transfer, "field 'callTransfer'", ImageView.class);
        target.switchCamera = Utils.findRequiredViewAsType(source, R.id.switch_camera, "field 'switchCamera'", ImageView.class);
        // The field endCall is bound to the id end_call_fab. Because the names differ, search by
        // id rather than by field name when editing the layout.
        target.endCall = Utils.findRequiredViewAsType(source, R.id.end_call_fab, "field 'endCall'", ImageView.class);
        target.dialPad = Utils.findRequiredViewAsType(source, R.id.dial_pad, "field 'dialPad'", ImageView.class);
        target.videoViewsContainer = Utils.findRequiredViewAsType(source, R.id.videoViewsContainer, "field 'videoViewsContainer'", ConstraintLayout.class);
        target.proceedingState = Utils.findRequiredView(source, R.id.proceedingState, "field 'proceedingState'");
        target.connectedState = Utils.findRequiredView(source, R.id.connectedState, "field 'connectedState'");
        target.callControlsContainer = Utils.findRequiredView(source, R.id.callControlsContainer, "field 'callControlsContainer'");
        target.remoteViewContainer = Utils.findRequiredViewAsType(source, R.id.remoteViewContainer, "field 'remoteViewContainer'", FrameLayout.class);
        target.localViewContainer = Utils.findRequiredViewAsType(source, R.id.localViewContainer, "field 'localViewContainer'", FrameLayout.class);
        target.connectingCallCounter = Utils.findRequiredViewAsType(source, R.id.connectingCallCounter, "field 'connectingCallCounter'", TextView.class);
        target.connectingCallPhoneNumber = Utils.findRequiredViewAsType(source, R.id.connectingCallPhoneNumber, "field 'connectingCallPhoneNumber'", TextView.class);
        target.endConnectingCall = Utils.findRequiredViewAsType(source, R.id.endConnectingCall, "field 'endConnectingCall'", ImageView.class);
        target.countDownTimer = Utils.findRequiredViewAsType(source, R.id.countDownTimer, "field 'countDownTimer'", TextView.class);
        target.callTransferState = Utils.findRequiredViewAsType(source, R.id.callTransferState, "field 'callTransferState'", TextView.class);
        // The cast succeeds only if the layout declares HVUControlView, or a subclass of it, for
        // hvuButton.
        target.hvuButton = Utils.findRequiredViewAsType(source, R.id.hvuButton, "field 'hvuButton'", HVUControlView.class);
    }

    @Override
    public void unbind() {
        CallFragment target = this.target;
        // A null target marks a binding that was already cleared, so a repeated unbind fails
        // loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here so the fragment stops holding the
        // old views. Any field added above must also be cleared in this list.
        target.issueReport = null;
        target.callEncryptionState = null;
        target.callControls = null;
        target.timer = null;
        target.phoneNumber = null;
        target.turnOffOnMic = null;
        target.turnOffOnCamera = null;
        target.sendSecondNumber = null;
        target.callTransfer = null;
        target.switchCamera = null;
        target.endCall = null;
        target.dialPad = null;
        target.videoViewsContainer = null;
        target.proceedingState = null;
        target.connectedState = null;
        target.callControlsContainer = null;
        target.remoteViewContainer = null;
        target.localViewContainer = null;
        target.connectingCallCounter = null;
        target.connectingCallPhoneNumber = null;
        target.endConnectingCall = null;
        target.countDownTimer = null;
        target.callTransferState = null;
        target.hvuButton = null;
    }
}

/*
 * Connects the expanded incoming-call notification layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds the two buttons and three text views by id and
 * stores them in the holder. The root must be a LinearLayout because bind casts it to one.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewNotificationIncomingCallExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button answerCall;

  @NonNull
  public final TextView incomingCallDestinationAccountInitials;

  @NonNull
  public final TextView incomingCallFrom;

  @NonNull
  public final TextView incomingCallTitle;

  @NonNull
  public final Button rejectCall;

  private ViewNotificationIncomingCallExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull Button answerCall, @NonNull TextView incomingCallDestinationAccountInitials,
      @NonNull TextView incomingCallFrom, @NonNull TextView incomingCallTitle,
      @NonNull Button rejectCall) {
    this.rootView = rootView;
    this.answerCall = answerCall;
    this.incomingCallDestinationAccountInitials = incomingCallDestinationAccountInitials;
    this.incomingCallFrom = incomingCallFrom;
    this.incomingCallTitle = incomingCallTitle;
    this.rejectCall = rejectCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationIncomingCallExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationIncomingCallExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach on it returns the parent
    // instead of this layout's root. Attaching is done here with addView instead, so bind always
    // gets the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_notification_incoming_call_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationIncomingCallExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Lookups run from answer_call to reject_call, and only the first missing view is reported.
    missingId: {
      id = R.id.answer_call;
      Button answerCall = ViewBindings.findChildViewById(rootView, id);
      if (answerCall == null) {
        break missingId;
      }

      id = R.id.incoming_call_destination_account_initials;
      TextView incomingCallDestinationAccountInitials = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallDestinationAccountInitials == null) {
        break missingId;
      }

      id = R.id.incoming_call_from;
      TextView incomingCallFrom = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallFrom == null) {
        break missingId;
      }

      id = R.id.incoming_call_title;
      TextView incomingCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallTitle == null) {
        break missingId;
      }

      id = R.id.reject_call;
      Button rejectCall = ViewBindings.findChildViewById(rootView, id);
      if (rejectCall == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ViewNotificationIncomingCallExpandedBinding((LinearLayout) rootView, answerCall,
          incomingCallDestinationAccountInitials, incomingCallFrom, incomingCallTitle, rejectCall);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

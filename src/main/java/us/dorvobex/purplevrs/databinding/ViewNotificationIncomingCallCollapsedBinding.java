/*
 * Binds a collapsed incoming-call notification layout: a LinearLayout root with three TextViews.
 * inflate builds the layout and passes its root to bind, which finds the three TextViews by id in
 * a fixed order and creates the binding. If a TextView is not found, bind throws a
 * NullPointerException naming the first missing id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewNotificationIncomingCallCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incomingCallDestinationAccountInitials;

  @NonNull
  public final TextView incomingCallFrom;

  @NonNull
  public final TextView incomingCallTitle;

  private ViewNotificationIncomingCallCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incomingCallDestinationAccountInitials,
      @NonNull TextView incomingCallFrom, @NonNull TextView incomingCallTitle) {
    this.rootView = rootView;
    this.incomingCallDestinationAccountInitials = incomingCallDestinationAccountInitials;
    this.incomingCallFrom = incomingCallFrom;
    this.incomingCallTitle = incomingCallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationIncomingCallCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationIncomingCallCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the LinearLayout root instead of parent,
    // which bind needs for its cast. addView attaches it afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_notification_incoming_call_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationIncomingCallCollapsedBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps that lookup's value. For
    // example, id is R.id.incoming_call_from when the second view is missing, and the third lookup
    // is skipped.
    missingId: {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ViewNotificationIncomingCallCollapsedBinding((LinearLayout) rootView,
          incomingCallDestinationAccountInitials, incomingCallFrom, incomingCallTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

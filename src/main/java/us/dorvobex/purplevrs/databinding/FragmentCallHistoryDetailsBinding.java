/*
 * Maps the fragment_call_history_details layout, rooted in a ConstraintLayout, onto thirteen typed
 * fields, two of which are plain Views. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the children one by one in the same order as the fields and calls the
 * constructor only once all are present. Callers can then use every field without null checks. A
 * missing child ends binding with a NullPointerException carrying its resource name.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentCallHistoryDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view handed to bind, viewed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  /**
   * Declared only as View, so anything beyond the basic View API needs a cast by the caller.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView callHistoryDetailsContactNameTv;

  @NonNull
  public final TextView callHistoryDetailsDateTv;

  @NonNull
  public final TextView callHistoryDetailsDurationTv;

  @NonNull
  public final TextView callHistoryDetailsEditTv;

  @NonNull
  public final TextView callHistoryDetailsTitleTv;

  @NonNull
  public final AppCompatImageView callHistoryDetailsTypeIv;

  /**
   * Also a plain View, bound by ID like the other children.
   */
  @NonNull
  public final View callToClickSpaceV;

  /**
   * Typed as an image view, not a layout container, so a caller that treats it as a FrameLayout
   * will not compile.
   */
  @NonNull
  public final AppCompatImageView headerBgFl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberTypeTv;

  @NonNull
  public final AppCompatImageView upButtonIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCallHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull View bottomDivider,
      @NonNull TextView callHistoryDetailsContactNameTv, @NonNull TextView callHistoryDetailsDateTv,
      @NonNull TextView callHistoryDetailsDurationTv, @NonNull TextView callHistoryDetailsEditTv,
      @NonNull TextView callHistoryDetailsTitleTv,
      @NonNull AppCompatImageView callHistoryDetailsTypeIv, @NonNull View callToClickSpaceV,
      @NonNull AppCompatImageView headerBgFl, @NonNull TextView numberTv,
      @NonNull TextView numberTypeTv, @NonNull AppCompatImageView upButtonIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.bottomDivider = bottomDivider;
    this.callHistoryDetailsContactNameTv = callHistoryDetailsContactNameTv;
    this.callHistoryDetailsDateTv = callHistoryDetailsDateTv;
    this.callHistoryDetailsDurationTv = callHistoryDetailsDurationTv;
    this.callHistoryDetailsEditTv = callHistoryDetailsEditTv;
    this.callHistoryDetailsTitleTv = callHistoryDetailsTitleTv;
    this.callHistoryDetailsTypeIv = callHistoryDetailsTypeIv;
    this.callToClickSpaceV = callToClickSpaceV;
    this.headerBgFl = headerBgFl;
    this.numberTv = numberTv;
    this.numberTypeTv = numberTypeTv;
    this.upButtonIv = upButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container is available to resolve the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is set, addView attaches the root
    // afterward so bind still gets the root; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the error path knows which child
    // was missing.
    int id;
    // A break from any of the thirteen checks skips the return and lands on the exception below.
    // Only the first missing ID in field order is reported.
    missingId: {
      id = R.id.avatar_iv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Matches only among rootView's descendants and returns null if absent. A view with this ID
      // is accepted whatever its subclass, since the target type is View.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.call_history_details_contact_name_tv;
      TextView callHistoryDetailsContactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDetailsContactNameTv == null) {
        break missingId;
      }

      id = R.id.call_history_details_date_tv;
      TextView callHistoryDetailsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDetailsDateTv == null) {
        break missingId;
      }

      id = R.id.call_history_details_duration_tv;
      TextView callHistoryDetailsDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDetailsDurationTv == null) {
        break missingId;
      }

      id = R.id.call_history_details_edit_tv;
      TextView callHistoryDetailsEditTv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDetailsEditTv == null) {
        break missingId;
      }

      id = R.id.call_history_details_title_tv;
      TextView callHistoryDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.call_history_details_type_iv;
      AppCompatImageView callHistoryDetailsTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryDetailsTypeIv == null) {
        break missingId;
      }

      id = R.id.call_to_click_space_v;
      View callToClickSpaceV = ViewBindings.findChildViewById(rootView, id);
      if (callToClickSpaceV == null) {
        break missingId;
      }

      id = R.id.header_bg_fl;
      // Unlike the plain View lookups, this assignment throws ClassCastException if the view with
      // this ID is not an AppCompatImageView.
      AppCompatImageView headerBgFl = ViewBindings.findChildViewById(rootView, id);
      if (headerBgFl == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_type_tv;
      TextView numberTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTypeTv == null) {
        break missingId;
      }

      id = R.id.up_button_iv;
      AppCompatImageView upButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (upButtonIv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout.
      return new FragmentCallHistoryDetailsBinding((ConstraintLayout) rootView, avatarIv,
          bottomDivider, callHistoryDetailsContactNameTv, callHistoryDetailsDateTv,
          callHistoryDetailsDurationTv, callHistoryDetailsEditTv, callHistoryDetailsTitleTv,
          callHistoryDetailsTypeIv, callToClickSpaceV, headerBgFl, numberTv, numberTypeTv,
          upButtonIv);
    }
    // For example, if only up_button_iv is missing, id still holds R.id.up_button_iv, and the
    // message ends in id/up_button_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

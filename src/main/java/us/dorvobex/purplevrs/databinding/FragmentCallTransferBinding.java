/*
 * Binds the views of the call transfer layout to typed fields, so callers reach each widget
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every child by id and keeps whatever it finds for views the layout may omit.
 * It throws as soon as a required view is absent. The resulting object only holds references, and
 * getRoot returns the inflated root, which is not the same view as the rootView field: that field
 * points at a child with its own id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentCallTransferBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to FrameLayout in bind and returned by getRoot. The
   * trailing underscore keeps it apart from the public rootView field, which is a separate
   * descendant found by id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatTextView callOnHoldStateTv;

  @NonNull
  public final ConstraintLayout callTransferStateContainer;

  @NonNull
  public final AppCompatTextView callTransferStateTv;

  /**
   * Nullable because bind stores whatever its lookup returns without checking it, so this is null
   * when the inflated layout has no such view. The three guidelines and
   * selectNumberForTransferContainer follow the same rule.
   */
  @Nullable
  public final AppCompatTextView chooseFromContactsBtn;

  @NonNull
  public final AppCompatImageView clearInputIv;

  @NonNull
  public final AppCompatImageView endCall;

  @NonNull
  public final FrameLayout ftcContainer;

  @NonNull
  public final LinearLayout key0;

  @NonNull
  public final LinearLayout key1;

  @NonNull
  public final LinearLayout key2;

  @NonNull
  public final LinearLayout key3;

  @NonNull
  public final LinearLayout key4;

  @NonNull
  public final LinearLayout key5;

  @NonNull
  public final LinearLayout key6;

  @NonNull
  public final LinearLayout key7;

  @NonNull
  public final LinearLayout key8;

  @NonNull
  public final LinearLayout key9;

  @Nullable
  public final Guideline panelDividerGl;

  @NonNull
  public final View panelDrugAndDropV;

  @Nullable
  public final Guideline panelKeysHorizontalDividerGl;

  @Nullable
  public final Guideline panelKeysVerticalDividerGl;

  @NonNull
  public final AppCompatTextView phoneNumberInput;

  @NonNull
  public final ConstraintLayout resumeCallContainer;

  @NonNull
  public final AppCompatTextView resumeCallName;

  /**
   * A FrameLayout found by the id root_view somewhere below the root, not the root itself; compare
   * rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @Nullable
  public final CoordinatorLayout selectNumberForTransferContainer;

  @NonNull
  public final AppCompatTextView transferBtn;

  private FragmentCallTransferBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView callOnHoldStateTv,
      @NonNull ConstraintLayout callTransferStateContainer,
      @NonNull AppCompatTextView callTransferStateTv,
      @Nullable AppCompatTextView chooseFromContactsBtn,
      @NonNull AppCompatImageView clearInputIv, @NonNull AppCompatImageView endCall,
      @NonNull FrameLayout ftcContainer, @NonNull LinearLayout key0, @NonNull LinearLayout key1,
      @NonNull LinearLayout key2, @NonNull LinearLayout key3, @NonNull LinearLayout key4,
      @NonNull LinearLayout key5, @NonNull LinearLayout key6, @NonNull LinearLayout key7,
      @NonNull LinearLayout key8, @NonNull LinearLayout key9, @Nullable Guideline panelDividerGl,
      @NonNull View panelDrugAndDropV, @Nullable Guideline panelKeysHorizontalDividerGl,
      @Nullable Guideline panelKeysVerticalDividerGl, @NonNull AppCompatTextView phoneNumberInput,
      @NonNull ConstraintLayout resumeCallContainer, @NonNull AppCompatTextView resumeCallName,
      @NonNull FrameLayout rootView2, @Nullable CoordinatorLayout selectNumberForTransferContainer,
      @NonNull AppCompatTextView transferBtn) {
    this.rootView_ = rootView;
    this.callOnHoldStateTv = callOnHoldStateTv;
    this.callTransferStateContainer = callTransferStateContainer;
    this.callTransferStateTv = callTransferStateTv;
    this.chooseFromContactsBtn = chooseFromContactsBtn;
    this.clearInputIv = clearInputIv;
    this.endCall = endCall;
    this.ftcContainer = ftcContainer;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.panelDividerGl = panelDividerGl;
    this.panelDrugAndDropV = panelDrugAndDropV;
    this.panelKeysHorizontalDividerGl = panelKeysHorizontalDividerGl;
    this.panelKeysVerticalDividerGl = panelKeysVerticalDividerGl;
    this.phoneNumberInput = phoneNumberInput;
    this.resumeCallContainer = resumeCallContainer;
    this.resumeCallName = resumeCallName;
    this.rootView = rootView2;
    this.selectNumberForTransferContainer = selectNumberForTransferContainer;
    this.transferBtn = transferBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the whole inflated tree rather than the inner rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentCallTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below, so inflate returns
    // the layout's own top view, which bind then casts; with attachToRoot true it would return the
    // parent instead. Here the parent only supplies layout params. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_call_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallTransferBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Each required lookup sets id before searching, so a break leaves id holding the view that
    // was absent. Checks run in field order and the first missing one wins. For example, if
    // call_on_hold_state_tv is found but callTransferStateContainer is not, the second break fires
    // and no later lookup runs.
    missingId: {
      id = R.id.call_on_hold_state_tv;
      AppCompatTextView callOnHoldStateTv = ViewBindings.findChildViewById(rootView, id);
      if (callOnHoldStateTv == null) {
        break missingId;
      }

      id = R.id.callTransferStateContainer;
      ConstraintLayout callTransferStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (callTransferStateContainer == null) {
        break missingId;
      }

      id = R.id.call_transfer_state_tv;
      AppCompatTextView callTransferStateTv = ViewBindings.findChildViewById(rootView, id);
      if (callTransferStateTv == null) {
        break missingId;
      }

      // Optional lookup: it neither sets id nor breaks, so a null result passes straight to the
      // constructor.
      AppCompatTextView chooseFromContactsBtn = ViewBindings.findChildViewById(rootView,
          R.id.choose_from_contacts_btn);

      id = R.id.clear_input_iv;
      AppCompatImageView clearInputIv = ViewBindings.findChildViewById(rootView, id);
      if (clearInputIv == null) {
        break missingId;
      }

      id = R.id.endCall;
      AppCompatImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.ftc_container;
      FrameLayout ftcContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftcContainer == null) {
        break missingId;
      }

      id = R.id.key_0;
      LinearLayout key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      LinearLayout key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      LinearLayout key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      LinearLayout key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      LinearLayout key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      LinearLayout key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      LinearLayout key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      LinearLayout key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      LinearLayout key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      LinearLayout key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // Optional like chooseFromContactsBtn, as are the two guideline lookups and
      // selectNumberForTransferContainer below.
      Guideline panelDividerGl = ViewBindings.findChildViewById(rootView, R.id.panel_divider_gl);

      id = R.id.panel_drug_and_drop_v;
      View panelDrugAndDropV = ViewBindings.findChildViewById(rootView, id);
      if (panelDrugAndDropV == null) {
        break missingId;
      }

      Guideline panelKeysHorizontalDividerGl = ViewBindings.findChildViewById(rootView,
          R.id.panel_keys_horizontal_divider_gl);

      Guideline panelKeysVerticalDividerGl = ViewBindings.findChildViewById(rootView,
          R.id.panel_keys_vertical_divider_gl);

      id = R.id.phone_number_input;
      AppCompatTextView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.resume_call_container;
      ConstraintLayout resumeCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeCallContainer == null) {
        break missingId;
      }

      id = R.id.resume_call_name;
      AppCompatTextView resumeCallName = ViewBindings.findChildViewById(rootView, id);
      if (resumeCallName == null) {
        break missingId;
      }

      // Looks up a descendant whose id is root_view; the view passed into bind is kept separately
      // as the binding's root.
      id = R.id.root_view;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      CoordinatorLayout selectNumberForTransferContainer = ViewBindings.findChildViewById(rootView,
          R.id.selectNumberForTransferContainer);

      id = R.id.transfer_btn;
      AppCompatTextView transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast throws ClassCastException if the given view is
      // not a FrameLayout, because bind never checks the root's type.
      return new FragmentCallTransferBinding((FrameLayout) rootView, callOnHoldStateTv,
          callTransferStateContainer, callTransferStateTv, chooseFromContactsBtn, clearInputIv,
          endCall, ftcContainer, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9,
          panelDividerGl, panelDrugAndDropV, panelKeysHorizontalDividerGl,
          panelKeysVerticalDividerGl, phoneNumberInput, resumeCallContainer, resumeCallName,
          rootView2, selectNumberForTransferContainer, transferBtn);
    }
    // Reached only after a break. getResourceName turns the integer id into its package:type/entry
    // name so the message identifies the view; it throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seven views of R.layout.fragment_firefly_connect under its
 * ConstraintLayout root: a button with its label, a title, a RecyclerView, two step texts and an
 * image view. inflate builds the tree and delegates to bind, or callers may pass an existing tree
 * straight to bind. bind resolves every id in declaration order and throws at the first missing
 * one, naming it. This means the private constructor only ever receives non-null views.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentFireflyConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callCc;

  @NonNull
  public final AppCompatTextView callCcLabel;

  @NonNull
  public final TextView fireflyConnectTitleTv;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; whatever it displays is
   * configured outside this class.
   */
  @NonNull
  public final RecyclerView fireflyList;

  @NonNull
  public final AppCompatTextView fireflyStep1;

  @NonNull
  public final AppCompatTextView fireflyStep2;

  @NonNull
  public final AppCompatImageView fireflyUpButtonIv;

  private FragmentFireflyConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton callCc, @NonNull AppCompatTextView callCcLabel,
      @NonNull TextView fireflyConnectTitleTv, @NonNull RecyclerView fireflyList,
      @NonNull AppCompatTextView fireflyStep1, @NonNull AppCompatTextView fireflyStep2,
      @NonNull AppCompatImageView fireflyUpButtonIv) {
    this.rootView = rootView;
    this.callCc = callCc;
    this.callCcLabel = callCcLabel;
    this.fireflyConnectTitleTv = fireflyConnectTitleTv;
    this.fireflyList = fireflyList;
    this.fireflyStep1 = fireflyStep1;
    this.fireflyStep2 = fireflyStep2;
    this.fireflyUpButtonIv = fireflyUpButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFireflyConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFireflyConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself. The manual addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_firefly_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFireflyConnectBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.call_cc;
      // The lookup result is cast to AppCompatButton on assignment, so if call_cc names a view of
      // another class, bind throws ClassCastException instead of the missing-view error.
      AppCompatButton callCc = ViewBindings.findChildViewById(rootView, id);
      if (callCc == null) {
        break missingId;
      }

      id = R.id.call_cc_label;
      AppCompatTextView callCcLabel = ViewBindings.findChildViewById(rootView, id);
      if (callCcLabel == null) {
        break missingId;
      }

      id = R.id.firefly_connect_title_tv;
      TextView fireflyConnectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyConnectTitleTv == null) {
        break missingId;
      }

      id = R.id.firefly_list;
      RecyclerView fireflyList = ViewBindings.findChildViewById(rootView, id);
      if (fireflyList == null) {
        break missingId;
      }

      // Both step texts are required. If firefly_step_1 and firefly_step_2 are both absent, only
      // firefly_step_1 is named, because it is checked first.
      id = R.id.firefly_step_1;
      AppCompatTextView fireflyStep1 = ViewBindings.findChildViewById(rootView, id);
      if (fireflyStep1 == null) {
        break missingId;
      }

      id = R.id.firefly_step_2;
      AppCompatTextView fireflyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (fireflyStep2 == null) {
        break missingId;
      }

      id = R.id.firefly_up_button_iv;
      AppCompatImageView fireflyUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyUpButtonIv == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. The cast requires
      // the root to be a ConstraintLayout.
      return new FragmentFireflyConnectBinding((ConstraintLayout) rootView, callCc, callCcLabel,
          fireflyConnectTitleTv, fireflyList, fireflyStep1, fireflyStep2, fireflyUpButtonIv);
    }
    // Reached only by a break. getResourceName returns package:type/entry, so a missing list gives
    // a message ending in id/firefly_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

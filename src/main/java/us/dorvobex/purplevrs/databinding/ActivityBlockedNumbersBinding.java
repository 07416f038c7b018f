/*
 * Holds references to the blocked-numbers layout's root FrameLayout and six of its descendant
 * views, each found by ID. The inflate overloads inflate R.layout.activity_blocked_numbers and
 * hand the root to bind. bind looks up the views in turn and then either builds the binding or
 * throws, naming the first ID that is missing.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ActivityBlockedNumbersBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is a different view from contentContainer and rootCl, which are both
   * looked up below the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView blockedNumbersListRv;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView emptyListTv;

  /**
   * A ConstraintLayout found by ID among the root's descendants, not the root itself, which is a
   * FrameLayout.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatTextView titleTv;

  private ActivityBlockedNumbersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView blockedNumbersListRv, @NonNull AppCompatButton closeBtn,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatTextView emptyListTv,
      @NonNull ConstraintLayout rootCl, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.blockedNumbersListRv = blockedNumbersListRv;
    this.closeBtn = closeBtn;
    this.contentContainer = contentContainer;
    this.emptyListTv = emptyListTv;
    this.rootCl = rootCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's root, not the parent,
    // which is what bind expects. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_blocked_numbers, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this fixed order. The first one that returns null breaks out of the
    // block, and id still holds its ID.
    missingId: {
      id = R.id.blocked_numbers_list_rv;
      RecyclerView blockedNumbersListRv = ViewBindings.findChildViewById(rootView, id);
      if (blockedNumbersListRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_list_tv;
      AppCompatTextView emptyListTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTv == null) {
        break missingId;
      }

      // Found among the descendants, because findChildViewById does not look at the root view
      // itself.
      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ActivityBlockedNumbersBinding((FrameLayout) rootView, blockedNumbersListRv,
          closeBtn, contentContainer, emptyListTv, rootCl, titleTv);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

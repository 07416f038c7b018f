/*
 * Binds the fragment_request_ignore_battery layout to four typed views under a ConstraintLayout
 * root: the buttons allow and notNow, a text view and an image. inflate builds the view tree and
 * passes it to bind. bind finds each view by ID and stops with a NullPointerException naming the
 * first absent one. It has the same shape as the permission-request binding but reads a different
 * layout.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class FragmentRequestIgnoreBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allow;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the second button alongside allow; nothing here attaches click handling to either one.
   */
  @NonNull
  public final MaterialButton notNow;

  private FragmentRequestIgnoreBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allow, @NonNull MaterialTextView content,
      @NonNull AppCompatImageView icon, @NonNull MaterialButton notNow) {
    this.rootView = rootView;
    this.allow = allow;
    this.content = content;
    this.icon = icon;
    this.notNow = notNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestIgnoreBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root carries no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestIgnoreBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still returns the layout root, while resolving
    // its layout attributes against parent.
    View root = inflater.inflate(R.layout.fragment_request_ignore_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestIgnoreBatteryBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed check jump past the return, leaving id set to the failing ID.
    missingId: {
      id = R.id.allow;
      MaterialButton allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notNow;
      MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws a ClassCastException rather than
      // the missing-view message.
      return new FragmentRequestIgnoreBatteryBinding((ConstraintLayout) rootView, allow, content,
          icon, notNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

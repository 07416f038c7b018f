/*
 * Binds the fragment_qr_code_result_timer layout, whose root is a ConstraintLayout, to five typed
 * view fields. Both inflate overloads finish in bind. bind finds each view by ID under the root
 * and throws with the ID's resource name on the first one missing, so any binding it returns is
 * complete.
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

public final class FragmentQrCodeResultTimerBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton call;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView instructions;

  /**
   * This class only holds the timer view and never writes text to it.
   */
  @NonNull
  public final MaterialTextView timer;

  @NonNull
  public final MaterialTextView title;

  private FragmentQrCodeResultTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton call, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView instructions, @NonNull MaterialTextView timer,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.call = call;
    this.icon = icon;
    this.instructions = instructions;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeResultTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent only on request, so the return is
   * always the layout root. Asking to attach with a null parent fails in addView.
   */
  @NonNull
  public static FragmentQrCodeResultTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_code_result_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeResultTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one. So a missing title is
    // reported only after call, icon, instructions and timer were all found.
    missingId: {
      id = R.id.call;
      MaterialButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.instructions;
      MaterialTextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.timer;
      MaterialTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentQrCodeResultTimerBinding((ConstraintLayout) rootView, call, icon,
          instructions, timer, title);
    }
    // Only a break reaches this point, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

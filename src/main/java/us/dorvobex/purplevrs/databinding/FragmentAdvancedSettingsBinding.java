/*
 * Binds the fragment_advanced_settings layout, rooted in a ConstraintLayout, to eleven typed
 * fields: two RadioGroups, four RadioButtons, four TextViews and an image view. The inflate
 * overloads create the tree and hand it to bind. bind checks each ID in turn and builds the object
 * only when every one resolves. So a constructed instance never holds a null view, and any absent
 * ID ends in a NullPointerException naming it.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAdvancedSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view passed to bind after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton hardwareEncodeFalseRb;

  @NonNull
  public final TextView hardwareEncodeLabelTv;

  @NonNull
  public final RadioGroup hardwareEncodeRg;

  @NonNull
  public final RadioButton hardwareEncodeTrueRb;

  @NonNull
  public final RadioButton hardwareRenderingFalseRb;

  @NonNull
  public final TextView hardwareRenderingLabelTv;

  @NonNull
  public final RadioGroup hardwareRenderingRg;

  @NonNull
  public final RadioButton hardwareRenderingTrueRb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView upButtonIv;

  @NonNull
  public final TextView warningMsg;

  /**
   * Only bind calls this. All twelve references are stored exactly as received.
   */
  private FragmentAdvancedSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton hardwareEncodeFalseRb, @NonNull TextView hardwareEncodeLabelTv,
      @NonNull RadioGroup hardwareEncodeRg, @NonNull RadioButton hardwareEncodeTrueRb,
      @NonNull RadioButton hardwareRenderingFalseRb, @NonNull TextView hardwareRenderingLabelTv,
      @NonNull RadioGroup hardwareRenderingRg, @NonNull RadioButton hardwareRenderingTrueRb,
      @NonNull TextView titleTv, @NonNull AppCompatImageView upButtonIv,
      @NonNull TextView warningMsg) {
    this.rootView = rootView;
    this.hardwareEncodeFalseRb = hardwareEncodeFalseRb;
    this.hardwareEncodeLabelTv = hardwareEncodeLabelTv;
    this.hardwareEncodeRg = hardwareEncodeRg;
    this.hardwareEncodeTrueRb = hardwareEncodeTrueRb;
    this.hardwareRenderingFalseRb = hardwareRenderingFalseRb;
    this.hardwareRenderingLabelTv = hardwareRenderingLabelTv;
    this.hardwareRenderingRg = hardwareRenderingRg;
    this.hardwareRenderingTrueRb = hardwareRenderingTrueRb;
    this.titleTv = titleTv;
    this.upButtonIv = upButtonIv;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root's layout parameters are not
    // matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens separately below, so bind gets the layout's
    // own root and not the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Any break below jumps past the return to the exception path, with id still holding the last
    // ID tried.
    missingId: {
      id = R.id.hardware_encode_false_rb;
      // Looks among rootView's descendants and yields null when the ID is absent. A match of
      // another class fails with ClassCastException at this assignment instead.
      RadioButton hardwareEncodeFalseRb = ViewBindings.findChildViewById(rootView, id);
      if (hardwareEncodeFalseRb == null) {
        break missingId;
      }

      id = R.id.hardware_encode_label_tv;
      TextView hardwareEncodeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hardwareEncodeLabelTv == null) {
        break missingId;
      }

      id = R.id.hardware_encode_rg;
      RadioGroup hardwareEncodeRg = ViewBindings.findChildViewById(rootView, id);
      if (hardwareEncodeRg == null) {
        break missingId;
      }

      id = R.id.hardware_encode_true_rb;
      RadioButton hardwareEncodeTrueRb = ViewBindings.findChildViewById(rootView, id);
      if (hardwareEncodeTrueRb == null) {
        break missingId;
      }

      id = R.id.hardware_rendering_false_rb;
      RadioButton hardwareRenderingFalseRb = ViewBindings.findChildViewById(rootView, id);
      if (hardwareRenderingFalseRb == null) {
        break missingId;
      }

      id = R.id.hardware_rendering_label_tv;
      TextView hardwareRenderingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hardwareRenderingLabelTv == null) {
        break missingId;
      }

      id = R.id.hardware_rendering_rg;
      RadioGroup hardwareRenderingRg = ViewBindings.findChildViewById(rootView, id);
      if (hardwareRenderingRg == null) {
        break missingId;
      }

      id = R.id.hardware_rendering_true_rb;
      RadioButton hardwareRenderingTrueRb = ViewBindings.findChildViewById(rootView, id);
      if (hardwareRenderingTrueRb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.up_button_iv;
      AppCompatImageView upButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (upButtonIv == null) {
        break missingId;
      }

      id = R.id.warning_msg;
      TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
      if (warningMsg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentAdvancedSettingsBinding((ConstraintLayout) rootView,
          hardwareEncodeFalseRb, hardwareEncodeLabelTv, hardwareEncodeRg, hardwareEncodeTrueRb,
          hardwareRenderingFalseRb, hardwareRenderingLabelTv, hardwareRenderingRg,
          hardwareRenderingTrueRb, titleTv, upButtonIv, warningMsg);
    }
    // Converts the failing integer ID to its resource name, such as package:id/warning_msg when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

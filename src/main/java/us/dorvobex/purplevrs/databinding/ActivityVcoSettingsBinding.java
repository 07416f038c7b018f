/*
 * Holds direct references to the views of the activity_vco_settings layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and end in bind, and
 * bind can also be called alone on a root that was inflated elsewhere. bind looks up each required
 * child by its ID and stops at the first one it cannot find, throwing an exception that names it.
 * Otherwise it builds a single instance through the private constructor, and the fields of that
 * instance never change afterwards. getRoot returns the outer FrameLayout, which the caller puts
 * on screen.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.dorvobex.purplevrs.R;

public final class ActivityVcoSettingsBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, whose FrameLayout return type
   * matches the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final LinearLayout vcoNumberContainer;

  @NonNull
  public final TextInputEditText vcoNumberEt;

  @NonNull
  public final TextInputEditText vcoNumberExtEt;

  @NonNull
  public final TextInputLayout vcoNumberExtWrapper;

  @NonNull
  public final TextInputLayout vcoNumberWrapper;

  @NonNull
  public final RadioButton vcoTypeOffRb;

  @NonNull
  public final RadioButton vcoTypeOneLineRb;

  @NonNull
  public final RadioGroup vcoTypeRg;

  @NonNull
  public final RadioButton vcoTypeTwoLineRb;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * fields can hold null.
   */
  private ActivityVcoSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull ConstraintLayout rootCl,
      @NonNull AppCompatButton saveBtn, @NonNull AppCompatTextView titleTv,
      @NonNull LinearLayout vcoNumberContainer, @NonNull TextInputEditText vcoNumberEt,
      @NonNull TextInputEditText vcoNumberExtEt, @NonNull TextInputLayout vcoNumberExtWrapper,
      @NonNull TextInputLayout vcoNumberWrapper, @NonNull RadioButton vcoTypeOffRb,
      @NonNull RadioButton vcoTypeOneLineRb, @NonNull RadioGroup vcoTypeRg,
      @NonNull RadioButton vcoTypeTwoLineRb) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rootCl = rootCl;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
    this.vcoNumberContainer = vcoNumberContainer;
    this.vcoNumberEt = vcoNumberEt;
    this.vcoNumberExtEt = vcoNumberExtEt;
    this.vcoNumberExtWrapper = vcoNumberExtWrapper;
    this.vcoNumberWrapper = vcoNumberWrapper;
    this.vcoTypeOffRb = vcoTypeOffRb;
    this.vcoTypeOneLineRb = vcoTypeOneLineRb;
    this.vcoTypeRg = vcoTypeRg;
    this.vcoTypeTwoLineRb = vcoTypeTwoLineRb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVcoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters for,
    // so the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVcoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root instead of the
    // parent. Passing parent still lets the root's layout parameters be built for that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_vco_settings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVcoSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // not found. The checks run in a fixed order and only the first absent view is reported: if
    // close_btn is found but root_cl is not, the message names root_cl, even if later views are
    // missing as well.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches the views under rootView and returns null on a miss, which is
      // what the break test relies on.
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vco_number_container;
      LinearLayout vcoNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberContainer == null) {
        break missingId;
      }

      id = R.id.vco_number_et;
      TextInputEditText vcoNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberEt == null) {
        break missingId;
      }

      id = R.id.vco_number_ext_et;
      TextInputEditText vcoNumberExtEt = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberExtEt == null) {
        break missingId;
      }

      id = R.id.vco_number_ext_wrapper;
      TextInputLayout vcoNumberExtWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberExtWrapper == null) {
        break missingId;
      }

      id = R.id.vco_number_wrapper;
      TextInputLayout vcoNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberWrapper == null) {
        break missingId;
      }

      id = R.id.vco_type_off_rb;
      RadioButton vcoTypeOffRb = ViewBindings.findChildViewById(rootView, id);
      if (vcoTypeOffRb == null) {
        break missingId;
      }

      id = R.id.vco_type_one_line_rb;
      RadioButton vcoTypeOneLineRb = ViewBindings.findChildViewById(rootView, id);
      if (vcoTypeOneLineRb == null) {
        break missingId;
      }

      id = R.id.vco_type_rg;
      RadioGroup vcoTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (vcoTypeRg == null) {
        break missingId;
      }

      id = R.id.vco_type_two_line_rb;
      RadioButton vcoTypeTwoLineRb = ViewBindings.findChildViewById(rootView, id);
      if (vcoTypeTwoLineRb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException. The cast
      // runs only after every child lookup has succeeded.
      return new ActivityVcoSettingsBinding((FrameLayout) rootView, closeBtn, rootCl, saveBtn,
          titleTv, vcoNumberContainer, vcoNumberEt, vcoNumberExtEt, vcoNumberExtWrapper,
          vcoNumberWrapper, vcoTypeOffRb, vcoTypeOneLineRb, vcoTypeRg, vcoTypeTwoLineRb);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the entry name,
    // such as id/root_cl, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it surfaces as soon as bind runs,
    // before any field is used, and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_firefly_test layout. Both inflate overloads
 * inflate that layout and hand its root to bind, which can also be called directly on a view
 * already inflated. bind checks that each required child exists before the private constructor
 * stores it. Every field is final, so one binding instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentFireflyTestBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callCc;

  @NonNull
  public final AppCompatTextView callCcLabel;

  @NonNull
  public final AppCompatButton fireflyTestDevice;

  @NonNull
  public final AppCompatTextView fireflyTestLabel;

  @NonNull
  public final TextView fireflyTitleTv;

  @NonNull
  public final AppCompatImageView fireflyUpButtonIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentFireflyTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton callCc, @NonNull AppCompatTextView callCcLabel,
      @NonNull AppCompatButton fireflyTestDevice, @NonNull AppCompatTextView fireflyTestLabel,
      @NonNull TextView fireflyTitleTv, @NonNull AppCompatImageView fireflyUpButtonIv) {
    this.rootView = rootView;
    this.callCc = callCc;
    this.callCcLabel = callCcLabel;
    this.fireflyTestDevice = fireflyTestDevice;
    this.fireflyTestLabel = fireflyTestLabel;
    this.fireflyTitleTv = fireflyTitleTv;
    this.fireflyUpButtonIv = fireflyUpButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFireflyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFireflyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, though parent still lets it build layout params;
    // attaching happens below, and bind runs afterwards on the same root.
    View root = inflater.inflate(R.layout.fragment_firefly_test, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView on a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFireflyTestBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so after a break id holds the first missing view's id;
    // for example, if call_cc exists but call_cc_label does not, id is R.id.call_cc_label at the
    // throw and the later lookups never run.
    missingId: {
      id = R.id.call_cc;
      AppCompatButton callCc = ViewBindings.findChildViewById(rootView, id);
      if (callCc == null) {
        break missingId;
      }

      id = R.id.call_cc_label;
      AppCompatTextView callCcLabel = ViewBindings.findChildViewById(rootView, id);
      if (callCcLabel == null) {
        break missingId;
      }

      id = R.id.firefly_test_device;
      AppCompatButton fireflyTestDevice = ViewBindings.findChildViewById(rootView, id);
      if (fireflyTestDevice == null) {
        break missingId;
      }

      id = R.id.firefly_test_label;
      AppCompatTextView fireflyTestLabel = ViewBindings.findChildViewById(rootView, id);
      if (fireflyTestLabel == null) {
        break missingId;
      }

      id = R.id.firefly_title_tv;
      TextView fireflyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyTitleTv == null) {
        break missingId;
      }

      id = R.id.firefly_up_button_iv;
      AppCompatImageView fireflyUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyUpButtonIv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentFireflyTestBinding((ConstraintLayout) rootView, callCc, callCcLabel,
          fireflyTestDevice, fireflyTestLabel, fireflyTitleTv, fireflyUpButtonIv);
    }
    // getResourceName returns the package:type/entry form, such as ending in id/call_cc_label, so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

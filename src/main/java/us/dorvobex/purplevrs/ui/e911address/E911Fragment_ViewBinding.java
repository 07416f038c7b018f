/*
 * Connects the E911 address form's views to an E911Fragment. The constructor looks up each
 * required view by id in source and assigns it to the fragment's fields. It also attaches
 * debounced click listeners that call onState, onSave and onUp. unbind reverses all of this: it
 * nulls the fragment's fields and detaches the listeners through the view references this class
 * keeps. unbind may run only once on a given binding.
 */
package us.dorvobex.purplevrs.ui.e911address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

@SuppressWarnings("all")
public final class E911Fragment_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and null afterwards marks the binding as
   * released.
   */
  private E911Fragment target;

  /**
   * The clickable views are held here because unbind must still reach them after the fragment's
   * own fields are nulled, and two of them have no fragment field at all.
   */
  private View stateViewRef;

  private View saveViewRef;

  private View upViewRef;

  @UiThread
  public E911Fragment_ViewBinding(final E911Fragment target, View source) {
    this.target = target;

    View view;
    target.mCityEt = Utils.findRequiredViewAsType(source, R.id.e911_city_et, "field 'mCityEt'", EditText.class);
    target.mStreet1Et = Utils.findRequiredViewAsType(source, R.id.e911_street_line_1_et, "field 'mStreet1Et'", EditText.class);
    target.mStreet2Et = Utils.findRequiredViewAsType(source, R.id.e911_street_line_2_et, "field 'mStreet2Et'", EditText.class);
    target.mZipCodeEt = Utils.findRequiredViewAsType(source, R.id.e911_zip_code_et, "field 'mZipCodeEt'", EditText.class);
    // findRequiredView throws when the id is missing from source. The quoted text names the field
    // and method that needed it, for the exception message.
    view = Utils.findRequiredView(source, R.id.e911_state_tv, "field 'mStateTv' and method 'onState'");
    target.mStateTv = Utils.castView(view, R.id.e911_state_tv, "field 'mStateTv'", TextView.class);
    stateViewRef = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap calls onState once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onState();
      }
    });
    target.mConfirmCb = Utils.findRequiredViewAsType(source, R.id.e911_confirm_cb, "field 'mConfirmCb'", CheckBox.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.e911_title_tv, "field 'mTitleTv'", TextView.class);
    // The save view is bound only for its click, so no fragment field is set for it and
    // saveViewRef is the only reference kept.
    view = Utils.findRequiredView(source, R.id.e911_save_tv, "method 'onSave'");
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.e911_up_button_iv, "method 'onUp'");
    upViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    E911Fragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityEt = null;
    target.mStreet1Et = null;
    target.mStreet2Et = null;
    target.mZipCodeEt = null;
    target.mStateTv = null;
    target.mConfirmCb = null;
    target.mTitleTv = null;

    // Clearing the listeners drops the anonymous listener objects, which capture target, from the
    // views.
    stateViewRef.setOnClickListener(null);
    stateViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
    upViewRef.setOnClickListener(null);
    upViewRef = null;
  }
}

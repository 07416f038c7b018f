/*
 * Wires the About screen's layout to AboutFragment using ButterKnife. The constructor looks up
 * each view by id, stores it in the fragment's fields, and attaches debounced click listeners that
 * call the fragment's handlers. unbind undoes both steps. It must be called once, after which this
 * object is inert. Construction must happen after the layout containing these ids has been
 * inflated into source.
 */
package us.dorvobex.purplevrs.ui.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Clickable views are kept here only so that unbind can detach their listeners. The fragment
   * fields cannot be used for this because some of them are never assigned or are cleared first.
   */
  private View whatsNewClickView;

  private View upClickView;

  private View sendDiagnosticsClickView;

  private View deleteDiagnosticsClickView;

  /**
   * Each findRequired lookup throws if the id is missing from source. With the *AsType and
   * castView variants, it also throws if the view has another class, so a layout change fails here
   * rather than later.
   */
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    target.mYearTv = Utils.findRequiredViewAsType(source, R.id.about_year, "field 'mYearTv'", TextView.class);
    target.mTermsTv = Utils.findRequiredViewAsType(source, R.id.about_relay_terms, "field 'mTermsTv'", TextView.class);
    target.mPolicyTv = Utils.findRequiredViewAsType(source, R.id.about_privacy_policy, "field 'mPolicyTv'", TextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.about_message_tv, "field 'mMessageTv'", TextView.class);
    target.isEncrypted = Utils.findRequiredViewAsType(source, R.id.encrypted_ic, "field 'isEncrypted'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.about_title_tv, "field 'mTitleTv'", TextView.class);
    // These two are bound as plain View because the fragment needs no subtype-specific calls on
    // them.
    target.mPurpleIv = Utils.findRequiredView(source, R.id.about_purple_logo_iv, "field 'mPurpleIv'");
    target.mHiddenLogView = Utils.findRequiredView(source, R.id.about_hidden_layout, "field 'mHiddenLogView'");
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'mVersionTv'", TextView.class);
    // One lookup serves both the mWhatsNewTv field and the onWhatsNew click handler, so both refer
    // to the same view instance.
    view = Utils.findRequiredView(source, R.id.about_whats_new, "field 'mWhatsNewTv' and method 'onWhatsNew'");
    target.mWhatsNewTv = Utils.castView(view, R.id.about_whats_new, "field 'mWhatsNewTv'", TextView.class);
    whatsNewClickView = view;
    // A debouncing listener drops further debounced clicks until the main thread re-enables them,
    // so a fast double tap calls onWhatsNew only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsNew();
      }
    });
    target.h264Switch = Utils.findRequiredViewAsType(source, R.id.about_h264_switch, "field 'h264Switch'", SwitchCompat.class);
    target.h265Switch = Utils.findRequiredViewAsType(source, R.id.about_h265_switch, "field 'h265Switch'", SwitchCompat.class);
    target.preferredCodecSpinner = Utils.findRequiredViewAsType(source, R.id.about_preferred_codec_spinner, "field 'preferredCodecSpinner'", AppCompatSpinner.class);
    target.logLevelSpinner = Utils.findRequiredViewAsType(source, R.id.about_log_level_spinner, "field 'logLevelSpinner'", AppCompatSpinner.class);
    target.preferredCodecLayout = Utils.findRequiredViewAsType(source, R.id.preferred_codec_layout, "field 'preferredCodecLayout'", LinearLayout.class);
    // The up button is bound only for its click, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.about_up_button_iv, "method 'onUp'");
    upClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_send_diagnostics, "method 'sendDiagnostics'");
    sendDiagnosticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendDiagnostics();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_delete_diagnostics, "method 'deleteDiagnostics'");
    deleteDiagnosticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDiagnostics();
      }
    });
  }

  /**
   * Clears the fragment fields first and then removes the four listeners, so the fragment's views
   * no longer hold references back to it through this binding.
   */
  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind call reaches this check because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up makes any repeated call fail fast instead of clearing
    // twice.
    this.target = null;

    target.mYearTv = null;
    target.mTermsTv = null;
    target.mPolicyTv = null;
    target.mMessageTv = null;
    target.isEncrypted = null;
    target.mTitleTv = null;
    target.mPurpleIv = null;
    target.mHiddenLogView = null;
    target.mVersionTv = null;
    target.mWhatsNewTv = null;
    target.h264Switch = null;
    target.h265Switch = null;
    target.preferredCodecSpinner = null;
    target.logLevelSpinner = null;
    target.preferredCodecLayout = null;

    whatsNewClickView.setOnClickListener(null);
    whatsNewClickView = null;
    upClickView.setOnClickListener(null);
    upClickView = null;
    sendDiagnosticsClickView.setOnClickListener(null);
    sendDiagnosticsClickView = null;
    deleteDiagnosticsClickView.setOnClickListener(null);
    deleteDiagnosticsClickView = null;
  }
}

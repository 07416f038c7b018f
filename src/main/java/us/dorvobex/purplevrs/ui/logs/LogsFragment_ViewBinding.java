/*
 * Binds a LogsFragment's WebView to mLogsWv and forwards taps on the send and done controls to
 * sendLogs and onDone through debounced listeners; unbind undoes all three bindings.
 */
package us.dorvobex.purplevrs.ui.logs;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class LogsFragment_ViewBinding implements Unbinder {
  private LogsFragment target;

  private View view7f0b0275;

  private View view7f0b0273;

  public LogsFragment_ViewBinding(final LogsFragment target, View source) {
    this.target = target;

    View view;
    target.mLogsWv = Utils.findRequiredViewAsType(source, R.id.logs_logs_wv, "field 'mLogsWv'", WebView.class);
    // Only the click handler uses this view, so it is found without a type cast and kept solely so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.logs_send_logs_tv, "method 'sendLogs'");
    view7f0b0275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendLogs();
      }
    });
    view = Utils.findRequiredView(source, R.id.logs_done_tv, "method 'onDone'");
    view7f0b0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    LogsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field means the fragment stops holding the WebView once the bindings are
    // cleared.
    target.mLogsWv = null;

    view7f0b0275.setOnClickListener(null);
    view7f0b0275 = null;
    view7f0b0273.setOnClickListener(null);
    view7f0b0273 = null;
  }
}

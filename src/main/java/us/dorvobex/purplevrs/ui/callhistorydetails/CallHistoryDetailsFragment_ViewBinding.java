/*
 * Binds a CallHistoryDetailsFragment to its inflated view with ButterKnife. The constructor fills
 * the fragment's view fields from the root and sends taps on the edit, up and call views to the
 * fragment's handlers. The three clickable views are kept here so unbind can detach their
 * listeners; unbind also nulls the fragment's fields and may run only once.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallHistoryDetailsFragment_ViewBinding implements Unbinder {
  private CallHistoryDetailsFragment target;

  /**
   * Held only so unbind can remove this view's listener, because the up button has no field on the
   * fragment.
   */
  private View upButtonView;

  private View callClickView;

  private View editClickView;

  public CallHistoryDetailsFragment_ViewBinding(final CallHistoryDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted field name goes into the message.
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mContactNameTv = Utils.findRequiredViewAsType(source, R.id.call_history_details_contact_name_tv, "field 'mContactNameTv'", TextView.class);
    target.mNumberTypeTv = Utils.findRequiredViewAsType(source, R.id.number_type_tv, "field 'mNumberTypeTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    target.mCallDateTv = Utils.findRequiredViewAsType(source, R.id.call_history_details_date_tv, "field 'mCallDateTv'", TextView.class);
    target.mCallDurationTv = Utils.findRequiredViewAsType(source, R.id.call_history_details_duration_tv, "field 'mCallDurationTv'", TextView.class);
    target.mCallTypeIv = Utils.findRequiredViewAsType(source, R.id.call_history_details_type_iv, "field 'mCallTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_history_details_edit_tv, "field 'mEditV' and method 'onEditClick'");
    target.mEditV = view;
    editClickView = view;
    // The debouncing listener ignores a tap that arrives before it re-enables itself on the main
    // thread, so a quick double tap calls onEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.up_button_iv, "method 'onUpButtonClick'");
    upButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_to_click_space_v, "method 'onCallClick'");
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallClick();
      }
    });
  }

  @Override
  public void unbind() {
    CallHistoryDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mContactNameTv = null;
    target.mNumberTypeTv = null;
    target.mNumberTv = null;
    target.mCallDateTv = null;
    target.mCallDurationTv = null;
    target.mCallTypeIv = null;
    target.mEditV = null;

    // Removing the listeners drops each anonymous listener's reference to the fragment, which
    // would otherwise stay reachable through these views.
    editClickView.setOnClickListener(null);
    editClickView = null;
    upButtonView.setOnClickListener(null);
    upButtonView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
  }
}

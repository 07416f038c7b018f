/*
 * Binds a ContactDetailsFragment to its layout with ButterKnife. The constructor stores the title,
 * name, avatar, number list, favorite, language and type views on the fragment and routes
 * debounced taps on the edit, up and call views to its handlers. unbind nulls those fields,
 * detaches the three listeners and may run once.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class ContactDetailsFragment_ViewBinding implements Unbinder {
  private ContactDetailsFragment target;

  private View upButtonView;

  private View callClickView;

  /**
   * The edit view is also stored on the fragment as mEditTv; this copy lets unbind still clear its
   * listener after the fragment's field is nulled.
   */
  private View editClickView;

  public ContactDetailsFragment_ViewBinding(final ContactDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.contact_details_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'mContactNameTv'", TextView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mNumbersListRv = Utils.findRequiredViewAsType(source, R.id.numbers_list_rv, "field 'mNumbersListRv'", RecyclerView.class);
    // Plain findRequiredView checks only that the id exists, not the view's class, so these fields
    // receive a plain View.
    target.mFavoriteTitleTv = Utils.findRequiredView(source, R.id.is_favorite_title_tv, "field 'mFavoriteTitleTv'");
    target.mFavoriteIconIv = Utils.findRequiredView(source, R.id.is_favorite_icon_iv, "field 'mFavoriteIconIv'");
    target.mLanguageTv = Utils.findRequiredViewAsType(source, R.id.contact_details_interpreter_language, "field 'mLanguageTv'", TextView.class);
    target.mContactTypeIv = Utils.findRequiredView(source, R.id.contact_type_iv, "field 'mContactTypeIv'");
    // The description names both the field and the handler, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.contact_details_edit_tv, "field 'mEditTv' and method 'onEditClick'");
    target.mEditTv = view;
    editClickView = view;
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
    // Taps on the call image go through the same debouncing listener, so rapid repeats do not
    // start several calls.
    view = Utils.findRequiredView(source, R.id.call_iv, "method 'onCallClick'");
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
    ContactDetailsFragment target = this.target;
    // this.target is cleared before the views, so any second call always fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContactNameTv = null;
    target.mAvatarIv = null;
    target.mNumbersListRv = null;
    target.mFavoriteTitleTv = null;
    target.mFavoriteIconIv = null;
    target.mLanguageTv = null;
    target.mContactTypeIv = null;
    target.mEditTv = null;

    // Detaching matters because each anonymous listener captures the fragment through its final
    // parameter.
    editClickView.setOnClickListener(null);
    editClickView = null;
    upButtonView.setOnClickListener(null);
    upButtonView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
  }
}

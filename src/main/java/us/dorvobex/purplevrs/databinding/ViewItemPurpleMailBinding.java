/*
 * Binds a mail list item whose FrameLayout root contains a ConstraintLayout, a Button, two
 * TextViews and three AppCompatImageViews. inflate builds the views from the layout and hands the
 * root to bind, which resolves each child by id in field order and then constructs the binding.
 * The root is held twice, as rootView and as purpleMailItem. A missing child stops the lookups and
 * raises a NullPointerException carrying the resource name of that id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemPurpleMailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout listItemPurpleMail;

  @NonNull
  public final Button purpleMailCallBtn;

  @NonNull
  public final TextView purpleMailDateTv;

  @NonNull
  public final AppCompatImageView purpleMailDeleteIv;

  @NonNull
  public final FrameLayout purpleMailItem;

  @NonNull
  public final TextView purpleMailNameTv;

  @NonNull
  public final AppCompatImageView purpleMailThumbnailIv;

  @NonNull
  public final AppCompatImageView purpleMailUnreadIconIv;

  private ViewItemPurpleMailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout listItemPurpleMail, @NonNull Button purpleMailCallBtn,
      @NonNull TextView purpleMailDateTv, @NonNull AppCompatImageView purpleMailDeleteIv,
      @NonNull FrameLayout purpleMailItem, @NonNull TextView purpleMailNameTv,
      @NonNull AppCompatImageView purpleMailThumbnailIv,
      @NonNull AppCompatImageView purpleMailUnreadIconIv) {
    this.rootView = rootView;
    this.listItemPurpleMail = listItemPurpleMail;
    this.purpleMailCallBtn = purpleMailCallBtn;
    this.purpleMailDateTv = purpleMailDateTv;
    this.purpleMailDeleteIv = purpleMailDeleteIv;
    this.purpleMailItem = purpleMailItem;
    this.purpleMailNameTv = purpleMailNameTv;
    this.purpleMailThumbnailIv = purpleMailThumbnailIv;
    this.purpleMailUnreadIconIv = purpleMailUnreadIconIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPurpleMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPurpleMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the FrameLayout root as the return value, which bind
    // casts. parent only provides layout params, and addView attaches the root afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_item_purple_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPurpleMailBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Seven lookups share this block. The first null result breaks out and leaves id at that
    // lookup's value, so later lookups are not attempted and only one missing view is reported.
    missingId: {
      id = R.id.list_item_purple_mail;
      // findChildViewById looks only below the root and returns null when nothing matches. A found
      // view of another class throws ClassCastException on assignment.
      ConstraintLayout listItemPurpleMail = ViewBindings.findChildViewById(rootView, id);
      if (listItemPurpleMail == null) {
        break missingId;
      }

      id = R.id.purple_mail_call_btn;
      Button purpleMailCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailCallBtn == null) {
        break missingId;
      }

      id = R.id.purple_mail_date_tv;
      TextView purpleMailDateTv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailDateTv == null) {
        break missingId;
      }

      id = R.id.purple_mail_delete_iv;
      AppCompatImageView purpleMailDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailDeleteIv == null) {
        break missingId;
      }

      // purpleMailItem is the root view itself, so it is cast rather than searched for; a child
      // search would never return the root.
      FrameLayout purpleMailItem = (FrameLayout) rootView;

      id = R.id.purple_mail_name_tv;
      TextView purpleMailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailNameTv == null) {
        break missingId;
      }

      id = R.id.purple_mail_thumbnail_iv;
      AppCompatImageView purpleMailThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailThumbnailIv == null) {
        break missingId;
      }

      id = R.id.purple_mail_unread_icon_iv;
      AppCompatImageView purpleMailUnreadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailUnreadIconIv == null) {
        break missingId;
      }

      return new ViewItemPurpleMailBinding((FrameLayout) rootView, listItemPurpleMail,
          purpleMailCallBtn, purpleMailDateTv, purpleMailDeleteIv, purpleMailItem, purpleMailNameTv,
          purpleMailThumbnailIv, purpleMailUnreadIconIv);
    }
    // getResourceName gives the package:type/entry form of id. For example, a missing call button
    // is reported with a name ending in id/purple_mail_call_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

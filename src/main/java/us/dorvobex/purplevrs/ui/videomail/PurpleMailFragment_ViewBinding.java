/*
 * Binds three views of a PurpleMailFragment by id: the edit action-mode Toolbar, the mail
 * RecyclerView and the SwipeRefreshLayout. unbind nulls the same three fields again. No click
 * listeners are attached, so no view references are kept in this class beyond the target.
 */
package us.dorvobex.purplevrs.ui.videomail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PurpleMailFragment_ViewBinding implements Unbinder {
  private PurpleMailFragment target;

  public PurpleMailFragment_ViewBinding(PurpleMailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // requested class, and the quoted field name goes into that error message.
    target.mEditActionMode = Utils.findRequiredViewAsType(source, R.id.edit_action_mode_toolbar, "field 'mEditActionMode'", Toolbar.class);
    target.mPurpleMailRv = Utils.findRequiredViewAsType(source, R.id.purple_mail_recycler, "field 'mPurpleMailRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurpleMailFragment target = this.target;
    // target is nulled by the first unbind, so a repeated call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditActionMode = null;
    target.mPurpleMailRv = null;
    target.mSwipeRefreshLayout = null;
  }
}

/*
 * Inflates or adopts the mail list layout and exposes its toolbar, RecyclerView and
 * SwipeRefreshLayout as non-null fields. inflate builds the tree from
 * R.layout.fragment_purple_mail and passes the root to bind. bind resolves the three ids in order
 * and builds the instance only when all are found. Otherwise it throws, naming the first missing
 * id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

@Keep
public final class FragmentPurpleMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar editActionModeToolbar;

  @NonNull
  public final RecyclerView purpleMailRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshSrv;

  private FragmentPurpleMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar editActionModeToolbar, @NonNull RecyclerView purpleMailRecycler,
      @NonNull SwipeRefreshLayout swipeToRefreshSrv) {
    this.rootView = rootView;
    this.editActionModeToolbar = editActionModeToolbar;
    this.purpleMailRecycler = purpleMailRecycler;
    this.swipeToRefreshSrv = swipeToRefreshSrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurpleMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurpleMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so that bind receives the layout's root. The parent only
    // supplies layout params, and the attach below is manual.
    View root = inflater.inflate(R.layout.fragment_purple_mail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all three ids, or the cast at the end fails.
   */
  @NonNull
  public static FragmentPurpleMailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // missing view's id.
    missingId: {
      id = R.id.edit_action_mode_toolbar;
      Toolbar editActionModeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editActionModeToolbar == null) {
        break missingId;
      }

      id = R.id.purple_mail_recycler;
      RecyclerView purpleMailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailRecycler == null) {
        break missingId;
      }

      // The devices list layout uses the same id name. Each lookup searches only below the given
      // rootView, so the two bindings stay separate.
      id = R.id.swipe_to_refresh_srv;
      SwipeRefreshLayout swipeToRefreshSrv = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshSrv == null) {
        break missingId;
      }

      return new FragmentPurpleMailBinding((ConstraintLayout) rootView, editActionModeToolbar,
          purpleMailRecycler, swipeToRefreshSrv);
    }
    // For example, if the toolbar is missing, the first lookup breaks at once and the message
    // names R.id.edit_action_mode_toolbar. The other two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects a ContactsFragment to its layout through ButterKnife. The search field, contact list,
 * filter tabs and refresh layout are looked up by id and stored on the fragment, and a tap on the
 * search container is forwarded to onSearchContainerClick. unbind reverses both steps and is
 * allowed once.
 */
package us.dorvobex.purplevrs.ui.contacts;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import us.dorvobex.purplevrs.R;

public final class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  private View searchContainerView;

  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // The field is typed as the AppCompat SearchView, so a view of any other class under this id
    // makes the lookup throw.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", SearchView.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.contacts_list_rv, "field 'listRv'", RecyclerView.class);
    target.filtersTl = Utils.findRequiredViewAsType(source, R.id.list_filters_tl, "field 'filtersTl'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_srv, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_container, "method 'onSearchContainerClick'");
    searchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.listRv = null;
    target.filtersTl = null;
    target.swipeRefreshLayout = null;

    // The container is kept only for its listener, since the fragment has no field for it;
    // clearing the listener releases the captured fragment.
    searchContainerView.setOnClickListener(null);
    searchContainerView = null;
  }
}

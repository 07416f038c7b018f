/*
 * Binds the contacts layout, whose ConstraintLayout root holds six required children: a fragment
 * container, a recycler view, a tab layout, a linear layout, a search view and a swipe-refresh
 * layout. The inflate overloads build the tree and defer to bind. bind rejects the layout at the
 * first missing id, so each field of a returned binding is set.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import us.dorvobex.purplevrs.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is bound here; bind attaches nothing to it.
   */
  @NonNull
  public final FragmentContainerView commercialFragment;

  @NonNull
  public final RecyclerView contactsListRv;

  @NonNull
  public final TabLayout listFiltersTl;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SearchView searchEt;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshSrv;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView commercialFragment,
      @NonNull RecyclerView contactsListRv, @NonNull TabLayout listFiltersTl,
      @NonNull LinearLayout searchContainer, @NonNull SearchView searchEt,
      @NonNull SwipeRefreshLayout swipeToRefreshSrv) {
    this.rootView = rootView;
    this.commercialFragment = commercialFragment;
    this.contactsListRv = contactsListRv;
    this.listFiltersTl = listFiltersTl;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
    this.swipeToRefreshSrv = swipeToRefreshSrv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout's top view and parent only lends layout params. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Six lookups in field order. If search_container is missing, id is left at that value and
    // search_et and swipe_to_refresh_srv are never searched.
    missingId: {
      id = R.id.commercial_fragment;
      FragmentContainerView commercialFragment = ViewBindings.findChildViewById(rootView, id);
      if (commercialFragment == null) {
        break missingId;
      }

      id = R.id.contacts_list_rv;
      RecyclerView contactsListRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsListRv == null) {
        break missingId;
      }

      id = R.id.list_filters_tl;
      TabLayout listFiltersTl = ViewBindings.findChildViewById(rootView, id);
      if (listFiltersTl == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_et;
      SearchView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_srv;
      SwipeRefreshLayout swipeToRefreshSrv = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshSrv == null) {
        break missingId;
      }

      // Reached only when all six children were found. Throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentContactsBinding((ConstraintLayout) rootView, commercialFragment,
          contactsListRv, listFiltersTl, searchContainer, searchEt, swipeToRefreshSrv);
    }
    // Converts the integer id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

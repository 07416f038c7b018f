/*
 * Binds the main_fragment layout, whose root is a DrawerLayout, to fields for the account list
 * container, app bar, tab strip, tab and detail containers, a content ConstraintLayout and a
 * nested toolbar binding. Both inflate overloads end in bind, which finds each required child by
 * ID and throws with that ID's resource name at the first one missing. Two children are looked up
 * without that check and may be null, so the same class serves layouts that have a details panel
 * and layouts that lack it. The toolbar subtree goes to ViewToolbarBinding.bind, so this binding
 * holds another binding rather than a raw view.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import us.dorvobex.purplevrs.R;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * The DrawerLayout returned by getRoot; the public rootView field is a different view, the child
   * ConstraintLayout with ID root_view.
   */
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final FrameLayout accountListContainer;

  @NonNull
  public final AppBarLayout appBarAbl;

  /**
   * Same object as rootView_, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout mainTabs;

  /**
   * Null when the inflated layout has no view with this ID; check it before use.
   */
  @Nullable
  public final FrameLayout panelDetailsFragmentContainer;

  /**
   * Null under the same condition as panelDetailsFragmentContainer, and looked up independently of
   * it.
   */
  @Nullable
  public final Guideline panelDividerGl;

  @NonNull
  public final LinearLayout rootMainContentContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tabFragmentContainer;

  /**
   * A nested binding built from the child with ID toolbarContainer, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbarContainer;

  private MainFragmentBinding(@NonNull DrawerLayout rootView_,
      @NonNull FrameLayout accountListContainer, @NonNull AppBarLayout appBarAbl,
      @NonNull DrawerLayout drawerLayout, @NonNull TabLayout mainTabs,
      @Nullable FrameLayout panelDetailsFragmentContainer,
      @Nullable Guideline panelDividerGl, @NonNull LinearLayout rootMainContentContainer,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout tabFragmentContainer,
      @NonNull ViewToolbarBinding toolbarContainer) {
    this.rootView_ = rootView_;
    this.accountListContainer = accountListContainer;
    this.appBarAbl = appBarAbl;
    this.drawerLayout = drawerLayout;
    this.mainTabs = mainTabs;
    this.panelDetailsFragmentContainer = panelDetailsFragmentContainer;
    this.panelDividerGl = panelDividerGl;
    this.rootMainContentContainer = rootMainContentContainer;
    this.rootView = rootView;
    this.tabFragmentContainer = tabFragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the DrawerLayout itself, which bind needs
    // for its cast; any attaching is done by addView.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its ID.
    int id;
    // id is assigned only before required lookups, so after a break it names the missing child;
    // the two optional lookups leave it untouched and are never reported.
    missingId: {
      id = R.id.account_list_container;
      FrameLayout accountListContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountListContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_abl;
      AppBarLayout appBarAbl = ViewBindings.findChildViewById(rootView, id);
      if (appBarAbl == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the drawer comes from a cast; a root that is
      // not a DrawerLayout throws ClassCastException here, before the remaining lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_tabs;
      TabLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      // Present only in some layout variants.
      FrameLayout panelDetailsFragmentContainer = ViewBindings.findChildViewById(rootView,
          R.id.panel_details_fragment_container);

      Guideline panelDividerGl = ViewBindings.findChildViewById(rootView, R.id.panel_divider_gl);

      id = R.id.root_main_content_container;
      LinearLayout rootMainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootMainContentContainer == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named apart from the parameter rootView; it becomes the public rootView field.
      ConstraintLayout contentRootView = ViewBindings.findChildViewById(rootView, id);
      if (contentRootView == null) {
        break missingId;
      }

      id = R.id.tab_fragment_container;
      FrameLayout tabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after the container was found; an exception from ViewToolbarBinding.bind
      // propagates unchanged rather than through the missing-ID report below.
      ViewToolbarBinding binding_toolbarContainer = ViewToolbarBinding.bind(toolbarContainer);

      return new MainFragmentBinding((DrawerLayout) rootView, accountListContainer, appBarAbl,
          drawerLayout, mainTabs, panelDetailsFragmentContainer, panelDividerGl,
          rootMainContentContainer, contentRootView, tabFragmentContainer, binding_toolbarContainer);
    }
    // Example: a layout lacking main_tabs leaves id at R.id.main_tabs, and the message ends in
    // id/main_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

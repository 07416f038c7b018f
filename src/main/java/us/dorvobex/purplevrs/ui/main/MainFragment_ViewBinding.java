/*
 * Binds a MainFragment to its screen layout. The tab bar, toolbar, title, account avatar, content
 * container, root view and drawer layout are each looked up by ID and stored in fields. Only the
 * account avatar is clickable: its taps reach onAccountAvatarClicked through a debounced listener,
 * and its view is also kept here so unbind can detach it. unbind nulls all seven fields and throws
 * if the bindings were already cleared.
 */
package us.dorvobex.purplevrs.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view7f0b004f;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The avatar is found once and then cast, because it serves as both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.account_avatar_view, "field 'accountAvatarView' and method 'onAccountAvatarClicked'");
    target.accountAvatarView = Utils.castView(view, R.id.account_avatar_view, "field 'accountAvatarView'", AccountAvatarView.class);
    view7f0b004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountAvatarClicked();
      }
    });
    target.rootMainContentContainer = Utils.findRequiredViewAsType(source, R.id.root_main_content_container, "field 'rootMainContentContainer'", LinearLayout.class);
    // This view is checked only as a ViewGroup, so any ViewGroup subclass at this ID in the layout
    // is accepted.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.toolbarView = null;
    target.toolbarTitle = null;
    target.accountAvatarView = null;
    target.rootMainContentContainer = null;
    target.rootView = null;
    target.drawerLayout = null;

    // This detaches the listener, which holds the fragment, from the avatar view.
    view7f0b004f.setOnClickListener(null);
    view7f0b004f = null;
  }
}

/*
 * Exposes the views of create_account_fragment under a ConstraintLayout root: an AppBarLayout, a
 * Toolbar, two TextViews and a FrameLayout container. inflate produces the tree and passes it to
 * bind, which validates it. bind resolves five ids in a fixed order and builds the binding only if
 * all of them resolve. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing one. The fields are final and set once, so a binding stays tied to the tree it
 * was bound to.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import us.dorvobex.purplevrs.R;

/**
 * A view binding for {@code R.layout.create_account_fragment}. Provides access to views.
 */
public final class CreateAccountFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarAbl;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView stepCounterTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, so each argument is already known to be non-null.
   */
  private CreateAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarAbl, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView stepCounterTv, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarAbl = appBarAbl;
    this.fragmentContainer = fragmentContainer;
    this.stepCounterTv = stepCounterTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the view is left unattached.
   */
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, and attachment is a separate step.
   * Calling with attachToParent true and a null parent therefore fails at addView.
   */
  @NonNull
  public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CreateAccountFragmentBinding.bind(root);
  }

  @NonNull
  public static CreateAccountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each failed check breaks to the code after this block, where id names the view that was
    // absent.
    missingId: {
      id = R.id.app_bar_abl;
      AppBarLayout appBarAbl = ViewBindings.findChildViewById(rootView, id);
      if (appBarAbl == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.step_counter_tv;
      TextView stepCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (stepCounterTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // five children were found.
      return new CreateAccountFragmentBinding((ConstraintLayout) rootView, appBarAbl,
          fragmentContainer, stepCounterTv, toolbar, toolbarTitle);
    }
    // For example, a missing step_counter_tv adds that id's full resource name to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

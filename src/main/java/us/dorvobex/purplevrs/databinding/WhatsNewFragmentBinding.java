/*
 * Connects the what's-new fragment layout to its image, next button, toolbar and two text views.
 * inflate turns the layout resource into a tree and passes the root to bind. bind finds each child
 * by id in a fixed order and builds the holder over a ConstraintLayout root. If any child is
 * absent, the first missing id is reported in a NullPointerException.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class WhatsNewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton next;

  /**
   * Held as a plain View, so callers must cast it before using any toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView whatsNewHeader;

  @NonNull
  public final MaterialTextView whatsNewTitle;

  private WhatsNewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialButton next, @NonNull View toolbar,
      @NonNull MaterialTextView whatsNewHeader, @NonNull MaterialTextView whatsNewTitle) {
    this.rootView = rootView;
    this.image = image;
    this.next = next;
    this.toolbar = toolbar;
    this.whatsNewHeader = whatsNewHeader;
    this.whatsNewTitle = whatsNewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.whats_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run image, next, toolbar, whats_new_header, whats_new_title. Each sets id first, so
    // a break leaves id on the missing view. For example, if next is absent, id stays R.id.next
    // and the later three are never searched.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whats_new_header;
      MaterialTextView whatsNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewHeader == null) {
        break missingId;
      }

      id = R.id.whats_new_title;
      MaterialTextView whatsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      // Reached only when all five views are found. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new WhatsNewFragmentBinding((ConstraintLayout) rootView, image, next, toolbar,
          whatsNewHeader, whatsNewTitle);
    }
    // The numeric id is turned into its resource name so the message names the missing view, not a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

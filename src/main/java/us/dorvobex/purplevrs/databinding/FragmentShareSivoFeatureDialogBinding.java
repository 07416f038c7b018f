/*
 * Gives typed access to the four views of the layout fragment_share_sivo_feature_dialog: an action
 * button, an image, a text and a title. inflate inflates the layout, optionally adds it to a
 * parent, and passes it to bind. bind requires all four children and checks them in field order.
 * It throws on the first one that is missing, and otherwise wraps them with the root, which is
 * cast to ConstraintLayout.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentShareSivoFeatureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView title;

  private FragmentShareSivoFeatureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatTextView shareText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareSivoFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareSivoFeatureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that inflate returns the layout's own root,
    // which bind expects. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_sivo_feature_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareSivoFeatureDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still held in id.
    int id;
    // All four views are required, so reaching the return means none of the lookups came back
    // null. If the title is the only missing view, the first three lookups succeed and the
    // exception names title.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_text;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentShareSivoFeatureDialogBinding((ConstraintLayout) rootView, action,
          shareImage, shareText, title);
    }
    // id is whatever the last assignment left in it, which is the missing view's id. It is
    // converted to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

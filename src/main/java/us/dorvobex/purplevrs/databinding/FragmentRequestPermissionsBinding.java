/*
 * Wraps the fragment_request_permissions layout in an object with one field per view: a
 * ConstraintLayout root with two buttons, a text view and an image. Creation always goes through
 * bind, either directly on an existing view or after inflate. bind checks each ID in order and
 * throws on the first missing view, so every field of a returned binding is non-null.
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

/**
 * Class hosting the permissions request message.
 */
public final class FragmentRequestPermissionsBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View to request for permission.
   */
  @NonNull
  public final MaterialButton allow;

  /**
   * TextView giving detailed information about the permission.
   */
  @NonNull
  public final MaterialTextView content;

  /**
   * ImageView displaying the permission icon.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * View skipping this step.
   */
  @NonNull
  public final MaterialButton notNow;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private FragmentRequestPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allow, @NonNull MaterialTextView content,
      @NonNull AppCompatImageView icon, @NonNull MaterialButton notNow) {
    this.rootView = rootView;
    this.allow = allow;
    this.content = content;
    this.icon = icon;
    this.notNow = notNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. The optional addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. If both allow and icon are missing, the
      // message names allow, because its check breaks first.
      id = R.id.allow;
      MaterialButton allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notNow;
      MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      return new FragmentRequestPermissionsBinding((ConstraintLayout) rootView, allow, content,
          icon, notNow);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

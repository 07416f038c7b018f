/*
 * Binds the fragment_labs_features_list layout to four typed fields under a ConstraintLayout root.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each child in
 * a fixed order and calls the private constructor only when all are found, otherwise throwing with
 * the first missing id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentLabsFeaturesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitLabsModeBtn;

  @NonNull
  public final RecyclerView listOfFeaturesRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView upButtonIv;

  /**
   * Reached only from bind after all four lookups succeed, so it stores the references unchecked.
   */
  private FragmentLabsFeaturesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exitLabsModeBtn, @NonNull RecyclerView listOfFeaturesRv,
      @NonNull TextView titleTv, @NonNull AppCompatImageView upButtonIv) {
    this.rootView = rootView;
    this.exitLabsModeBtn = exitLabsModeBtn;
    this.listOfFeaturesRv = listOfFeaturesRv;
    this.titleTv = titleTv;
    this.upButtonIv = upButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabsFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabsFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is added before bind, so a bind
    // failure still leaves it in parent.
    View root = inflater.inflate(R.layout.fragment_labs_features_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabsFeaturesListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A view of another class under one of these ids throws ClassCastException at its
      // assignment, not the missing-view error.
      id = R.id.exitLabsModeBtn;
      TextView exitLabsModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitLabsModeBtn == null) {
        break missingId;
      }

      id = R.id.listOfFeaturesRv;
      RecyclerView listOfFeaturesRv = ViewBindings.findChildViewById(rootView, id);
      if (listOfFeaturesRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.up_button_iv;
      AppCompatImageView upButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (upButtonIv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout fails here after
      // all children were found.
      return new FragmentLabsFeaturesListBinding((ConstraintLayout) rootView, exitLabsModeBtn,
          listOfFeaturesRv, titleTv, upButtonIv);
    }
    // With both title_tv and up_button_iv absent, the message names title_tv, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

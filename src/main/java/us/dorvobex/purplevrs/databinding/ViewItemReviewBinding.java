/*
 * Binds a review row: a ConstraintLayout root holding an avatar AppCompatImageView, an
 * AppCompatRatingBar and two TextViews. inflate creates the tree and passes its root to bind,
 * which looks up the four children in order. The binding is built only when all four are found.
 * Otherwise bind throws a NullPointerException that names the first missing id.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView reviewAvatarIv;

  @NonNull
  public final AppCompatRatingBar reviewRatingR;

  @NonNull
  public final TextView reviewTextTv;

  @NonNull
  public final TextView reviewWhomTv;

  private ViewItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView reviewAvatarIv, @NonNull AppCompatRatingBar reviewRatingR,
      @NonNull TextView reviewTextTv, @NonNull TextView reviewWhomTv) {
    this.rootView = rootView;
    this.reviewAvatarIv = reviewAvatarIv;
    this.reviewRatingR = reviewRatingR;
    this.reviewTextTv = reviewTextTv;
    this.reviewWhomTv = reviewWhomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root rather than parent, which bind
    // expects. Attaching is then done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemReviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the remaining lookups and the constructor. id then holds
    // the lookup that returned null, for example R.id.review_rating_r if the rating bar is absent.
    missingId: {
      id = R.id.review_avatar_iv;
      AppCompatImageView reviewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (reviewAvatarIv == null) {
        break missingId;
      }

      id = R.id.review_rating_r;
      // A view with this id that is not an AppCompatRatingBar fails with ClassCastException here
      // instead of reaching the error path.
      AppCompatRatingBar reviewRatingR = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingR == null) {
        break missingId;
      }

      id = R.id.review_text_tv;
      TextView reviewTextTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTv == null) {
        break missingId;
      }

      id = R.id.review_whom_tv;
      TextView reviewWhomTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewWhomTv == null) {
        break missingId;
      }

      return new ViewItemReviewBinding((ConstraintLayout) rootView, reviewAvatarIv, reviewRatingR,
          reviewTextTv, reviewWhomTv);
    }
    // The resource name, not the bare integer, goes into the message, so the missing view can be
    // identified from the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

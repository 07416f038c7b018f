/*
 * Holds typed references to the views of commercial_item_share_sivo_feature_view: a FrameLayout
 * root with two image views and a card. inflate creates the tree and hands it to bind, which is
 * the only caller of the private constructor. Each of the three ids is resolved in turn. The first
 * one that yields null stops the process and raises an exception carrying that id's resource name.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

/**
 * A view binding for {@code R.layout.commercial_item_share_sivo_feature_view}. Provides access to views.
 */
public final class CommercialItemShareSivoFeatureViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return it without callers needing a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconShareSivo;

  @NonNull
  public final AppCompatImageView iconSivo;

  @NonNull
  public final CardView shareSivo;

  private CommercialItemShareSivoFeatureViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconShareSivo, @NonNull AppCompatImageView iconSivo,
      @NonNull CardView shareSivo) {
    this.rootView = rootView;
    this.iconShareSivo = iconShareSivo;
    this.iconSivo = iconSivo;
    this.shareSivo = shareSivo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the returned root gets no parent layout
   * params.
   */
  @NonNull
  public static CommercialItemShareSivoFeatureViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. Attachment happens through addView only when requested,
   * and parent must then be non-null.
   */
  @NonNull
  public static CommercialItemShareSivoFeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commercial_item_share_sivo_feature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CommercialItemShareSivoFeatureViewBinding.bind(root);
  }

  @NonNull
  public static CommercialItemShareSivoFeatureViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Order matters for reporting: if both icons are missing, only icon_share_sivo is named,
    // because it is checked first.
    missingId: {
      id = R.id.icon_share_sivo;
      AppCompatImageView iconShareSivo = ViewBindings.findChildViewById(rootView, id);
      if (iconShareSivo == null) {
        break missingId;
      }

      id = R.id.icon_sivo;
      AppCompatImageView iconSivo = ViewBindings.findChildViewById(rootView, id);
      if (iconSivo == null) {
        break missingId;
      }

      id = R.id.share_sivo;
      CardView shareSivo = ViewBindings.findChildViewById(rootView, id);
      if (shareSivo == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new CommercialItemShareSivoFeatureViewBinding((FrameLayout) rootView, iconShareSivo,
          iconSivo, shareSivo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

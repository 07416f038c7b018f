/*
 * Binds the two views of R.layout.fragment_eula_agreement, a Button and a WebView, under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which requires both ids and
 * throws, naming the first absent one.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentEulaAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  /**
   * Only the reference is kept; the binding loads no content into the WebView and sets no settings
   * on it.
   */
  @NonNull
  public final WebView agreementContent;

  private FragmentEulaAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Button accept,
      @NonNull WebView agreementContent) {
    this.rootView = rootView;
    this.accept = accept;
    this.agreementContent = agreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEulaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEulaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eula_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEulaAgreementBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      // Checked after accept, so if both views are missing, the message names accept.
      id = R.id.agreement_content;
      WebView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentEulaAgreementBinding((ConstraintLayout) rootView, accept,
          agreementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

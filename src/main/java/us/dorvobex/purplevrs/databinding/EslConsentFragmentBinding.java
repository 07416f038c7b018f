/*
 * Binds the views of esl_consent_fragment under a ConstraintLayout root: an accept button, a
 * WebView, a circular progress indicator and a FrameLayout container. inflate builds the tree and
 * passes it to bind, which is the only route to the private constructor. bind resolves the four
 * ids in order, and all of them must be found. Otherwise the first missing one is reported by
 * resource name in a NullPointerException.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.dorvobex.purplevrs.R;

/**
 * A view binding for {@code R.layout.esl_consent_fragment}. Provides access to views.
 */
public final class EslConsentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accept;

  /**
   * A WebView child; binding only looks it up and does no loading or configuration.
   */
  @NonNull
  public final WebView agreementContent;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * progress and progressContainer are looked up independently, so both ids must be present.
   */
  @NonNull
  public final FrameLayout progressContainer;

  private EslConsentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accept, @NonNull WebView agreementContent,
      @NonNull CircularProgressIndicator progress, @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.accept = accept;
    this.agreementContent = agreementContent;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static EslConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. Attachment happens only via addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EslConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esl_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EslConsentFragmentBinding.bind(root);
  }

  @NonNull
  public static EslConsentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break carries control past the return to the throw, with id naming the view that was
    // absent; the remaining lookups are skipped.
    missingId: {
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      WebView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EslConsentFragmentBinding((ConstraintLayout) rootView, accept, agreementContent,
          progress, progressContainer);
    }
    // For example, if agreement_content is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_about layout by checking for fourteen required child views under a
 * ConstraintLayout root. Each view is stored in a public final field typed as in the layout,
 * including a DoubleTapImageView and two plain View dividers. Creation goes through inflate, which
 * always delegates to bind, or through bind directly on an already inflated view. bind either
 * returns a fully populated binding or throws, so callers never see a field left null. When
 * several views are absent, the order of lookups decides which id the error names.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.DoubleTapImageView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppName;

  @NonNull
  public final AppCompatImageView aboutLogoIv;

  @NonNull
  public final AppCompatTextView aboutMessageTv;

  @NonNull
  public final TextView aboutPrivacyPolicy;

  @NonNull
  public final DoubleTapImageView aboutPurpleLogoIv;

  @NonNull
  public final TextView aboutRelayTerms;

  @NonNull
  public final TextView aboutTitleTv;

  @NonNull
  public final AppCompatImageView aboutUpButtonIv;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutWhatsNew;

  @NonNull
  public final TextView aboutYear;

  @NonNull
  public final ImageView encryptedIc;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  /**
   * Equivalent to inflating with no parent and no attaching. The returned root has no container
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the fragment_about root, which bind needs, instead of
    // the parent; the parent only contributes layout params here. When attachToParent is true the
    // root is added by hand, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so it always holds the id under test when a break leaves the
    // labeled block.
    int id;
    // Lookups go from about_app_name to header_divider. findChildViewById returns null both for an
    // absent id and when the root is not a ViewGroup, and either way the first null breaks out.
    // For example, if every view is present except about_year, the block exits with id equal to
    // R.id.about_year, and encrypted_ic, footer_divider and header_divider are never looked up.
    missingId: {
      id = R.id.about_app_name;
      TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppName == null) {
        break missingId;
      }

      id = R.id.about_logo_iv;
      AppCompatImageView aboutLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoIv == null) {
        break missingId;
      }

      id = R.id.about_message_tv;
      AppCompatTextView aboutMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutMessageTv == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy;
      TextView aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_purple_logo_iv;
      DoubleTapImageView aboutPurpleLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutPurpleLogoIv == null) {
        break missingId;
      }

      id = R.id.about_relay_terms;
      TextView aboutRelayTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutRelayTerms == null) {
        break missingId;
      }

      id = R.id.about_title_tv;
      TextView aboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTv == null) {
        break missingId;
      }

      id = R.id.about_up_button_iv;
      AppCompatImageView aboutUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUpButtonIv == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.about_whats_new;
      TextView aboutWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (aboutWhatsNew == null) {
        break missingId;
      }

      id = R.id.about_year;
      TextView aboutYear = ViewBindings.findChildViewById(rootView, id);
      if (aboutYear == null) {
        break missingId;
      }

      id = R.id.encrypted_ic;
      ImageView encryptedIc = ViewBindings.findChildViewById(rootView, id);
      if (encryptedIc == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The ConstraintLayout cast fails with
      // ClassCastException if bind was handed a root of another type.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutAppName, aboutLogoIv,
          aboutMessageTv, aboutPrivacyPolicy, aboutPurpleLogoIv, aboutRelayTerms, aboutTitleTv,
          aboutUpButtonIv, aboutVersion, aboutWhatsNew, aboutYear, encryptedIc, footerDivider,
          headerDivider);
    }
    // Turns the numeric id into its resource name, so the exception text ends in something like
    // id/about_year instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so that instances only come from bind, which guarantees the non-null contract of every
   * field.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutAppName, @NonNull AppCompatImageView aboutLogoIv,
      @NonNull AppCompatTextView aboutMessageTv, @NonNull TextView aboutPrivacyPolicy,
      @NonNull DoubleTapImageView aboutPurpleLogoIv, @NonNull TextView aboutRelayTerms,
      @NonNull TextView aboutTitleTv, @NonNull AppCompatImageView aboutUpButtonIv,
      @NonNull TextView aboutVersion, @NonNull TextView aboutWhatsNew, @NonNull TextView aboutYear,
      @NonNull ImageView encryptedIc, @NonNull View footerDivider, @NonNull View headerDivider) {
    this.rootView = rootView;
    this.aboutAppName = aboutAppName;
    this.aboutLogoIv = aboutLogoIv;
    this.aboutMessageTv = aboutMessageTv;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutPurpleLogoIv = aboutPurpleLogoIv;
    this.aboutRelayTerms = aboutRelayTerms;
    this.aboutTitleTv = aboutTitleTv;
    this.aboutUpButtonIv = aboutUpButtonIv;
    this.aboutVersion = aboutVersion;
    this.aboutWhatsNew = aboutWhatsNew;
    this.aboutYear = aboutYear;
    this.encryptedIc = encryptedIc;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

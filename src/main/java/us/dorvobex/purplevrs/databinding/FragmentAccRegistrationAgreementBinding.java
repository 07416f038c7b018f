/*
 * Gives typed access to the views of the fragment_acc_registration_agreement layout. inflate
 * builds the view tree from that resource, and bind finds each required child by ID and passes
 * them all to the private constructor. Since a binding is only built through bind, every public
 * field is non-null and fixed for the binding's life. If any required child is absent, bind throws
 * rather than return a partial binding.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccRegistrationAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCpni;

  /**
   * Declared as AppCompatCheckBox, while acceptCpni is a plain CheckBox. The generic lookup in
   * bind casts on assignment, so the layout's view must be assignable to this exact type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox acceptFccTrsUrdConsent;

  @NonNull
  public final CheckBox acceptHearingDisqualified;

  @NonNull
  public final AppCompatCheckBox acceptTermsAndConditions;

  @NonNull
  public final Button checkAcceptedAgreement;

  @NonNull
  public final TextView cpniMoreInfoLinkTv;

  @NonNull
  public final TextView cpniText;

  @NonNull
  public final AppCompatTextView cpniTitle;

  /**
   * One of the two WebView fields. bind looks it up and requires it like the other views, and
   * nothing in this class loads content into it.
   */
  @NonNull
  public final WebView fccTrsUrdConsent;

  @NonNull
  public final AppCompatTextView fccTrsUrdConsentTitle;

  @NonNull
  public final TextView hearingDisqualifiedText;

  @NonNull
  public final AppCompatTextView hearingDisqualifiedTitle;

  @NonNull
  public final WebView termsAndConditions;

  @NonNull
  public final AppCompatTextView termsAndConditionsTitle;

  /**
   * Private, so bind is the only way to build a binding. The constructor only stores references
   * and checks nothing, relying on bind to have rejected every null lookup first.
   */
  private FragmentAccRegistrationAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCpni, @NonNull AppCompatCheckBox acceptFccTrsUrdConsent,
      @NonNull CheckBox acceptHearingDisqualified,
      @NonNull AppCompatCheckBox acceptTermsAndConditions, @NonNull Button checkAcceptedAgreement,
      @NonNull TextView cpniMoreInfoLinkTv, @NonNull TextView cpniText,
      @NonNull AppCompatTextView cpniTitle, @NonNull WebView fccTrsUrdConsent,
      @NonNull AppCompatTextView fccTrsUrdConsentTitle, @NonNull TextView hearingDisqualifiedText,
      @NonNull AppCompatTextView hearingDisqualifiedTitle, @NonNull WebView termsAndConditions,
      @NonNull AppCompatTextView termsAndConditionsTitle) {
    this.rootView = rootView;
    this.acceptCpni = acceptCpni;
    this.acceptFccTrsUrdConsent = acceptFccTrsUrdConsent;
    this.acceptHearingDisqualified = acceptHearingDisqualified;
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.checkAcceptedAgreement = checkAcceptedAgreement;
    this.cpniMoreInfoLinkTv = cpniMoreInfoLinkTv;
    this.cpniText = cpniText;
    this.cpniTitle = cpniTitle;
    this.fccTrsUrdConsent = fccTrsUrdConsent;
    this.fccTrsUrdConsentTitle = fccTrsUrdConsentTitle;
    this.hearingDisqualifiedText = hearingDisqualifiedText;
    this.hearingDisqualifiedTitle = hearingDisqualifiedTitle;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no layout params from a parent,
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentAccRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, reaches the inflater only so it can generate the root's layout params.
   * Attaching is always false there and is done by addView afterwards, so the returned binding
   * wraps the layout root rather than the parent. If attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAccRegistrationAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acc_registration_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccRegistrationAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a jump target. Each step writes its ID into id before searching,
    // so a break leaves id holding the first ID not found and skips the return to reach the throw.
    // Lookups run in the written order: if accept_hearing_disqualified is missing, the exception
    // names it even when later views are missing too.
    missingId: {
      id = R.id.accept_cpni;
      CheckBox acceptCpni = ViewBindings.findChildViewById(rootView, id);
      if (acceptCpni == null) {
        break missingId;
      }

      id = R.id.accept_fcc_trs_urd_consent;
      AppCompatCheckBox acceptFccTrsUrdConsent = ViewBindings.findChildViewById(rootView, id);
      if (acceptFccTrsUrdConsent == null) {
        break missingId;
      }

      id = R.id.accept_hearing_disqualified;
      CheckBox acceptHearingDisqualified = ViewBindings.findChildViewById(rootView, id);
      if (acceptHearingDisqualified == null) {
        break missingId;
      }

      id = R.id.accept_terms_and_conditions;
      AppCompatCheckBox acceptTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.check_accepted_agreement;
      Button checkAcceptedAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptedAgreement == null) {
        break missingId;
      }

      id = R.id.cpni_more_info_link_tv;
      TextView cpniMoreInfoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (cpniMoreInfoLinkTv == null) {
        break missingId;
      }

      id = R.id.cpni_text;
      TextView cpniText = ViewBindings.findChildViewById(rootView, id);
      if (cpniText == null) {
        break missingId;
      }

      id = R.id.cpni_title;
      AppCompatTextView cpniTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpniTitle == null) {
        break missingId;
      }

      id = R.id.fcc_trs_urd_consent;
      WebView fccTrsUrdConsent = ViewBindings.findChildViewById(rootView, id);
      if (fccTrsUrdConsent == null) {
        break missingId;
      }

      id = R.id.fcc_trs_urd_consent_title;
      AppCompatTextView fccTrsUrdConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fccTrsUrdConsentTitle == null) {
        break missingId;
      }

      id = R.id.hearing_disqualified_text;
      TextView hearingDisqualifiedText = ViewBindings.findChildViewById(rootView, id);
      if (hearingDisqualifiedText == null) {
        break missingId;
      }

      id = R.id.hearing_disqualified_title;
      AppCompatTextView hearingDisqualifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (hearingDisqualifiedTitle == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      WebView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_title;
      AppCompatTextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentAccRegistrationAgreementBinding((LinearLayout) rootView, acceptCpni,
          acceptFccTrsUrdConsent, acceptHearingDisqualified, acceptTermsAndConditions,
          checkAcceptedAgreement, cpniMoreInfoLinkTv, cpniText, cpniTitle, fccTrsUrdConsent,
          fccTrsUrdConsentTitle, hearingDisqualifiedText, hearingDisqualifiedTitle,
          termsAndConditions, termsAndConditionsTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The resulting NullPointerException is what callers see when the layout and this binding
    // disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

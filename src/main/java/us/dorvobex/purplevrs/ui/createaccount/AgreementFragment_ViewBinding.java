/*
 * Binds the agreement screen's views to the fields of an AgreementFragment and wires one click
 * handler, then undoes all of it in unbind. The constructor finds each view in the given source
 * view by resource id and casts it to the field's type. A missing or wrongly typed view therefore
 * fails at bind time, and the error carries the quoted field description. unbind may run only
 * once. Afterwards the fragment's view fields are null and the check_accepted_agreement view no
 * longer calls back.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AgreementFragment_ViewBinding implements Unbinder {
  private AgreementFragment target;

  /**
   * Holds the view that got the click listener so that unbind can detach the listener from that
   * same view.
   */
  private View view7f0b00ea;

  public AgreementFragment_ViewBinding(final AgreementFragment target, View source) {
    this.target = target;

    View view;
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions, "field 'termsAndConditions'", WebView.class);
    target.fccTrsUrdConsent = Utils.findRequiredViewAsType(source, R.id.fcc_trs_urd_consent, "field 'fccTrsUrdConsent'", WebView.class);
    target.cpniContent = Utils.findRequiredViewAsType(source, R.id.cpni_text, "field 'cpniContent'", TextView.class);
    target.cpniMoreInfo = Utils.findRequiredViewAsType(source, R.id.cpni_more_info_link_tv, "field 'cpniMoreInfo'", TextView.class);
    target.hearingDisqualifiedContent = Utils.findRequiredViewAsType(source, R.id.hearing_disqualified_text, "field 'hearingDisqualifiedContent'", TextView.class);
    target.acceptTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.accept_terms_and_conditions, "field 'acceptTermsAndConditions'", CheckBox.class);
    target.acceptFccTrsUrdConsent = Utils.findRequiredViewAsType(source, R.id.accept_fcc_trs_urd_consent, "field 'acceptFccTrsUrdConsent'", CheckBox.class);
    target.acceptHearingDisqualified = Utils.findRequiredViewAsType(source, R.id.accept_hearing_disqualified, "field 'acceptHearingDisqualified'", CheckBox.class);
    target.acceptCpni = Utils.findRequiredViewAsType(source, R.id.accept_cpni, "field 'acceptCpni'", CheckBox.class);
    // This view is not stored on the fragment; it is found only to attach the listener, so its
    // only reference here is view7f0b00ea.
    view = Utils.findRequiredView(source, R.id.check_accepted_agreement, "method 'onCheckAcceptedAgreement'");
    view7f0b00ea = view;
    // DebouncingOnClickListener forwards a click to doClick but drops clicks that arrive in quick
    // succession, so a fast double tap does not run onCheckAcceptedAgreement twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckAcceptedAgreement(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementFragment target = this.target;
    // Nulling this.target right after the check makes a second unbind call throw instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsAndConditions = null;
    target.fccTrsUrdConsent = null;
    target.cpniContent = null;
    target.cpniMoreInfo = null;
    target.hearingDisqualifiedContent = null;
    target.acceptTermsAndConditions = null;
    target.acceptFccTrsUrdConsent = null;
    target.acceptHearingDisqualified = null;
    target.acceptCpni = null;

    // Removing the listener drops the anonymous class, which holds the fragment through the
    // captured target, so the view stops keeping the fragment reachable.
    view7f0b00ea.setOnClickListener(null);
    view7f0b00ea = null;
  }
}

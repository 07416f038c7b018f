/*
 * Reads and writes the CreateAccountViewModel that the parent fragment owns, so the check marks
 * and the fetched texts outlast this page. When the view is created, the boxes are set from the
 * last state, and only then does each box start reporting its changes. The agreement texts arrive
 * through the agreements LiveData and are fetched only when none are held yet. The WebViews render
 * the HTML documents, and the TextViews show it converted to styled text.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick
import butterknife.Unbinder

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R

/**
 * Second page of the registration flow: the FCC agreements fetched from the backend (terms and
 * conditions, TRS URD consent, CPNI, hearing statement), each with its own check box.
 */
class AgreementFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate; the instance belongs to the parent fragment.
     */
    private lateinit var viewModel: CreateAccountViewModel
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private var unbinder: Unbinder? = null

    @BindView(R.id.terms_and_conditions)
    lateinit var termsAndConditions: WebView

    @BindView(R.id.fcc_trs_urd_consent)
    lateinit var fccTrsUrdConsent: WebView

    @BindView(R.id.cpni_text)
    lateinit var cpniContent: TextView

    @BindView(R.id.cpni_more_info_link_tv)
    lateinit var cpniMoreInfo: TextView

    @BindView(R.id.hearing_disqualified_text)
    lateinit var hearingDisqualifiedContent: TextView

    @BindView(R.id.accept_terms_and_conditions)
    lateinit var acceptTermsAndConditions: CheckBox

    @BindView(R.id.accept_fcc_trs_urd_consent)
    lateinit var acceptFccTrsUrdConsent: CheckBox

    @BindView(R.id.accept_hearing_disqualified)
    lateinit var acceptHearingDisqualified: CheckBox

    @BindView(R.id.accept_cpni)
    lateinit var acceptCpni: CheckBox

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws unless this page is nested in a fragment. The other
        // registration pages use the same lookup, so under one parent all of them share this
        // instance.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_acc_registration_agreement, container, false)
        // Binds the @BindView fields and the @OnClick handler to this view.
        unbinder = AgreementFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The boxes are set before their listeners exist, so restoring them does not call the
        // update methods; with no state they keep the layout's defaults.
        viewModel.state.value?.let { state ->
            acceptTermsAndConditions.isChecked = state.isTermsAccepted
            acceptFccTrsUrdConsent.isChecked = state.isFccAccepted
            acceptHearingDisqualified.isChecked = state.isHearingDisqualified
            acceptCpni.isChecked = state.isCpniAccepted
        }
        acceptTermsAndConditions.setOnCheckedChangeListener { _, checked -> viewModel.updateTermsAccepted(checked) }
        acceptFccTrsUrdConsent.setOnCheckedChangeListener { _, checked -> viewModel.updateFccAccepted(checked) }
        acceptHearingDisqualified.setOnCheckedChangeListener { _, checked -> viewModel.updateHearingDisqualified(checked) }
        acceptCpni.setOnCheckedChangeListener { _, checked -> viewModel.updateCpniAccepted(checked) }

        // The CPNI text is long; it is shown on request.
        cpniMoreInfo.setOnClickListener {
            // Each tap flips the CPNI text between shown and gone.
            cpniContent.visibility = if (cpniContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // A missing text becomes an empty string, so that part shows blank instead of failing. A
        // null base URL loads the HTML as given.
        viewModel.agreements.observe(viewLifecycleOwner) { agreements ->
            termsAndConditions.loadDataWithBaseURL(null, agreements.termsAndConditions ?: "", "text/html", "utf-8", null)
            fccTrsUrdConsent.loadDataWithBaseURL(null, agreements.trsurd ?: "", "text/html", "utf-8", null)
            cpniContent.text = HtmlCompat.fromHtml(agreements.cpni ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            hearingDisqualifiedContent.text =
                HtmlCompat.fromHtml(agreements.hearingDisqualified ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Texts already held, for example after another page fetched them, are reused; the
        // observer above receives them as soon as it is attached.
        if (viewModel.agreements.value == null) {
            viewModel.getAgreementsContent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after the views are gone.
        unbinder?.unbind()
        unbinder = null
    }

    @OnClick(R.id.check_accepted_agreement)
    fun onCheckAcceptedAgreement(view: View) {
        // Whether the flow moves on is decided in completeAgreements.
        viewModel.completeAgreements()
    }
}

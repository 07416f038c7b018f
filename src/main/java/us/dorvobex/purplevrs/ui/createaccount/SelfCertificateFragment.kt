/*
 * Shares the parent-scoped CreateAccountViewModel with the other registration pages. The box
 * starts from state.isSelfCertificateAccepted, or false when there is no state yet, and then
 * reports each change. The certification text comes from the same agreements content the agreement
 * page uses, and this page fetches it only when none is held. Submit calls submit on the view
 * model.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * Third page of the registration flow: the self-certification text with its check box; submit
 * sends the whole registration.
 */
class SelfCertificateFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateAccountViewModel
    private var unbinder: Unbinder? = null

    @BindView(R.id.self_cert_text)
    lateinit var selfCertContent: TextView

    @BindView(R.id.accept_self_cert)
    lateinit var acceptSelfCertContent: CheckBox

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws unless this page is nested in a fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_acc_reg_self_certeficate, container, false)
        unbinder = SelfCertificateFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the listener is attached, so restoring the mark does not call
        // updateSelfCertificateAccepted.
        acceptSelfCertContent.isChecked = viewModel.state.value?.isSelfCertificateAccepted ?: false
        acceptSelfCertContent.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSelfCertificateAccepted(checked)
        }

        // A missing text shows as an empty view.
        viewModel.agreements.observe(viewLifecycleOwner) { agreements ->
            selfCertContent.text =
                HtmlCompat.fromHtml(agreements.selfCertification ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // A fetch done earlier, by this page or the agreement page, is reused here.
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

    @OnClick(R.id.submit)
    fun onSubmitClicked() {
        // Whether the registration goes out is decided in submit.
        viewModel.submit()
    }
}

/*
 * Mirrors the registration form into the CreateAccountViewModel scoped to the parent. The fields
 * are restored once from its state; after that, every keystroke is pushed through a TextWatcher.
 * The VP answer is a three-way choice kept in state.vpState. Clicking an answer's image or its
 * label sets vpState, and the state observer then redraws the three radio images and enables the
 * VP number field from that value. The complete button hands over to completeForm.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick
import butterknife.Unbinder

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R

/**
 * First page of the registration flow: name, e-mail, zip and promo code, and whether the user
 * already has a VP number. Every edit goes straight to the shared CreateAccountViewModel of the
 * parent CreateAccountFragment, which checks the form on complete.
 */
class FormFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate, before any view exists.
     */
    private lateinit var viewModel: CreateAccountViewModel
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private var unbinder: Unbinder? = null

    @BindView(R.id.fn_input)
    lateinit var firstNameInput: EditText

    @BindView(R.id.ln_input)
    lateinit var lastNameInput: EditText

    @BindView(R.id.email_input)
    lateinit var emailInput: EditText

    @BindView(R.id.zip_input)
    lateinit var zipInput: EditText

    @BindView(R.id.promo_input)
    lateinit var promoInput: EditText

    @BindView(R.id.vp_number_et)
    lateinit var vpNumberInput: EditText

    @BindView(R.id.have_vp_cb)
    lateinit var haveVP: ImageView

    @BindView(R.id.dont_have_vp)
    lateinit var dontHaveVP: ImageView

    @BindView(R.id.have_vp_but_forgot)
    lateinit var haveVPButForgot: ImageView

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model belongs to the parent, so the form survives switching between pages.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_acc_registration_form, container, false)
        // Binds the @BindView fields and the three @OnClick groups to this view.
        unbinder = FormFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields are filled from the state before the watchers are attached, so the restored
        // values are not sent back.
        viewModel.state.value?.let { state ->
            firstNameInput.setText(state.firstName)
            lastNameInput.setText(state.lastName)
            emailInput.setText(state.emailAddress)
            zipInput.setText(state.zipCode)
            promoInput.setText(state.promoCode)
            vpNumberInput.setText(state.vpNumber)
        }

        // Each change sends the field's full text, so deleting the last character sends an empty
        // string.
        firstNameInput.addTextChangedListener(watcher { viewModel.updateFirstName(it) })
        lastNameInput.addTextChangedListener(watcher { viewModel.updateLastName(it) })
        emailInput.addTextChangedListener(watcher { viewModel.updateEmailAddress(it) })
        zipInput.addTextChangedListener(watcher { viewModel.updateZipCode(it) })
        promoInput.addTextChangedListener(watcher { viewModel.updatePromoCode(it) })
        vpNumberInput.addTextChangedListener(watcher { viewModel.updateVpNumber(it) })

        // LiveData hands over its current value on observe, so the radio marks are right as soon
        // as the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            showVpState(state.vpState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    @OnClick(R.id.have_vp_cb, R.id.form_have_vp_number_tv)
    fun onHaveVPClicked(view: View) {
        // The image and its label both choose the same answer.
        viewModel.updateVpState(CreateAccountViewModel.State.HAVE_VP_NUMBER)
    }

    @OnClick(R.id.dont_have_vp, R.id.form_not_have_vp_tv)
    fun onHaveVPButForgotClicked(view: View) {
        // The dont_have_vp image and its label choose HAVE_VP_NUMBER_BUT_FORGOT; showVpState marks
        // that same image for this value, so the click and the mark match.
        viewModel.updateVpState(CreateAccountViewModel.State.HAVE_VP_NUMBER_BUT_FORGOT)
    }

    @OnClick(R.id.have_vp_but_forgot, R.id.form_have_vp_forgot_tv)
    fun onDontHaveVPClicked(view: View) {
        // The have_vp_but_forgot image and its label choose DONT_HAVE_VP_NUMBER, which showVpState
        // draws on that same image.
        viewModel.updateVpState(CreateAccountViewModel.State.DONT_HAVE_VP_NUMBER)
    }

    @OnClick(R.id.complete_form)
    fun onClickComplete(view: View) {
        viewModel.completeForm()
    }

    /**
     * One mark per answer; the VP number field only takes input while "I have a VP number" is
     * chosen.
     */
    private fun showVpState(vpState: Int) {
        // For example, with vpState HAVE_VP_NUMBER, this first image is on, the other two are off
        // and the number field is enabled. A value that matches none of the three answers turns
        // all marks off and disables the field.
        haveVP.setImageResource(radio(vpState == CreateAccountViewModel.State.HAVE_VP_NUMBER))
        dontHaveVP.setImageResource(radio(vpState == CreateAccountViewModel.State.HAVE_VP_NUMBER_BUT_FORGOT))
        haveVPButForgot.setImageResource(radio(vpState == CreateAccountViewModel.State.DONT_HAVE_VP_NUMBER))
        vpNumberInput.isEnabled = vpState == CreateAccountViewModel.State.HAVE_VP_NUMBER
    }

    /**
     * Platform radio drawables, chosen by the checked flag.
     */
    private fun radio(checked: Boolean) =
        if (checked) android.R.drawable.radiobutton_on_background else android.R.drawable.radiobutton_off_background

    /**
     * Only onTextChanged reports; the other two callbacks do nothing.
     */
    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}

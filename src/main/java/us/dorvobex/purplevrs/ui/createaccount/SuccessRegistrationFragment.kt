/*
 * Shows the closing page of account creation and sends its one button to the
 * CreateAccountViewModel owned by the parent fragment, so this page shares one model with the
 * other registration steps. Injection in onAttach fills the factory that onCreate reads. The
 * binder created in onCreateView wires the click handler until onDestroyView releases it.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import butterknife.OnClick
import butterknife.Unbinder

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R

/**
 * Last page of the registration flow; its only action leaves the flow back to sign in.
 */
class SuccessRegistrationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateAccountViewModel
    private var unbinder: Unbinder? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model comes from the parent fragment's store, so this fragment must sit inside a
        // parent fragment; requireParentFragment throws otherwise.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CreateAccountViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_acc_reg_success, container, false)
        unbinder = SuccessRegistrationFragment_ViewBinding(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        // Clearing the field after unbinding lets a recreated view get a binder of its own.
        unbinder = null
    }

    @OnClick(R.id.back_to_sign_in)
    fun onBackToSignInClicked(view: View) {
        // On the success page going back leaves the registration flow.
        viewModel.goToPreviousStep()
    }
}

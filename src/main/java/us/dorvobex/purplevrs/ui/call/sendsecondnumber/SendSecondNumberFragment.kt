package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick
import butterknife.Optional
import butterknife.Unbinder

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator

import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.purplevrs.ui.common.BaseNavigator
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment
import us.dorvobex.purplevrs.ui.contacts.ViewMode

/**
 * Key pad over the call screen for sending a second number (an extension or a second party) into
 * the running call; a number may also be picked from the contacts.
 */
class SendSecondNumberFragment : Fragment(), RouterProvider {

    companion object {
        private const val TAG = "SendSecondNumber.UI"
        private const val CONTACTS_TAG = "SendSecondNumberContacts"
    }

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SendSecondNumberViewModel by viewModels { viewModelFactory }

    /**
     * The call screen's view model, so the number goes into the call it shows.
     */
    private val callViewModel: CallViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    @BindView(R.id.phone_number_input)
    lateinit var numberInput: TextView

    @BindView(R.id.dial_btn)
    lateinit var dialButton: View

    private var unbinder: Unbinder? = null

    private val navigator: Navigator by lazy {
        object : BaseNavigator(requireActivity(), childFragmentManager) {
            override fun exit() {
                hideContactChooser()
            }

            override fun getContainerId(): Int = R.id.ftc_container
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this) {
            callViewModel.hideSendSecondNumber()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_send_second_number, container, false)
        // The generated binder is what ButterKnife.bind would look up for this class.
        unbinder = SendSecondNumberFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            numberInput.text = NumberUtil.getFormattedPhoneNumber(state.number)
            dialButton.isEnabled = state.dialButtonEnabled
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action: $action")
            when (action) {
                is SendSecondNumberViewModel.SendNumberAction -> callViewModel.sendSecondNumber(action.number)
                is SendSecondNumberViewModel.HideContactChooserAction -> hideContactChooser()
            }
        }

        // The contacts list publishes the picked number on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener("Result", viewLifecycleOwner) { _, result ->
            result.getString("Result")?.let { viewModel.numberChanged(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        ciceroneHolder.getCicerone(TAG).navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        ciceroneHolder.getCicerone(TAG).navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    override fun getRouter(): ResultRouter = ciceroneHolder.getCicerone(TAG).router

    @OnClick(R.id.dial_btn)
    fun onDialClick() {
        viewModel.dial()
    }

    @OnClick(R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9)
    fun onClick(view: View) {
        when (view.id) {
            R.id.key_0 -> viewModel.dialDigit(0)
            R.id.key_1 -> viewModel.dialDigit(1)
            R.id.key_2 -> viewModel.dialDigit(2)
            R.id.key_3 -> viewModel.dialDigit(3)
            R.id.key_4 -> viewModel.dialDigit(4)
            R.id.key_5 -> viewModel.dialDigit(5)
            R.id.key_6 -> viewModel.dialDigit(6)
            R.id.key_7 -> viewModel.dialDigit(7)
            R.id.key_8 -> viewModel.dialDigit(8)
            R.id.key_9 -> viewModel.dialDigit(9)
        }
    }

    @Optional
    @OnClick(R.id.choose_from_contacts_btn)
    fun onChooseFromContactsClick() {
        if (childFragmentManager.findFragmentByTag(CONTACTS_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ftc_container, ContactsFragment.getNewInstance(ViewMode.SELECT_NUMBER), CONTACTS_TAG)
                .commitNow()
        }
    }

    @OnClick(R.id.clear_input_iv)
    fun onClearInputClicked() {
        viewModel.removeDigit()
    }

    @OnLongClick(R.id.clear_input_iv)
    fun onClearInputLongClicked(): Boolean {
        viewModel.clearAll()
        return true
    }

    private fun hideContactChooser() {
        childFragmentManager.findFragmentByTag(CONTACTS_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }
}

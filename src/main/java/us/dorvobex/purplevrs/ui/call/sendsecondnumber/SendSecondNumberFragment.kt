/*
 * Digit keys and the contacts picker both feed this fragment's own SendSecondNumberViewModel. Its
 * state drives the formatted number and the dial button, and its actions come back here. A
 * SendNumberAction is handed to the parent's CallViewModel, which also closes the pad on back. The
 * contacts list sits in the ftc_container child slot; it opens through showContactChooser and
 * closes through hideContactChooser, the navigator's exit or a HideContactChooserAction. The
 * picked number returns as an activity-level fragment result and replaces the number in the view
 * model.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator

import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.databinding.FragmentSendSecondNumberBinding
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

    /**
     * TAG is both the log tag and the key of this screen's Cicerone in the holder; CONTACTS_TAG
     * finds the contacts child fragment again.
     */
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

    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws outside that
     * window.
     */
    private var _binding: FragmentSendSecondNumberBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy, because requireActivity needs an attached fragment; it is first built in onResume. Its
     * exit closes only the contacts list, not this pad.
     */
    private val navigator: Navigator by lazy {
        object : BaseNavigator(requireActivity(), childFragmentManager) {
            override fun exit() {
                hideContactChooser()
            }

            /**
             * The same slot that showContactChooser fills.
             */
            override fun getContainerId(): Int = R.id.ftc_container
        }
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the factory is set before either lazy view model
        // delegate is first read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it is removed when the fragment is destroyed. Back
        // hides the whole pad, even while contacts are open.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            callViewModel.hideSendSecondNumber()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSendSecondNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.phoneNumberInput.text = NumberUtil.getFormattedPhoneNumber(state.number)
            binding.dialBtn.isEnabled = state.dialButtonEnabled
        }

        // Action types not listed in the when are only logged.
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
        // The navigator is attached only while resumed; commands sent through getRouter before
        // then are not run until this point.
        ciceroneHolder.getCicerone(TAG).navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause so no command runs on a pausing fragment.
        ciceroneHolder.getCicerone(TAG).navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not kept.
        _binding = null
    }

    /**
     * The router of the same Cicerone the navigator above serves, so an exit sent through it
     * closes the contacts list.
     */
    override fun getRouter(): ResultRouter = ciceroneHolder.getCicerone(TAG).router

    private fun initViews() {
        // The number comes back as a SendNumberAction, not from this call.
        binding.dialBtn.setOnClickListener { viewModel.dial() }
        with(binding) {
            key0.setOnClickListener { viewModel.dialDigit(0) }
            key1.setOnClickListener { viewModel.dialDigit(1) }
            key2.setOnClickListener { viewModel.dialDigit(2) }
            key3.setOnClickListener { viewModel.dialDigit(3) }
            key4.setOnClickListener { viewModel.dialDigit(4) }
            key5.setOnClickListener { viewModel.dialDigit(5) }
            key6.setOnClickListener { viewModel.dialDigit(6) }
            key7.setOnClickListener { viewModel.dialDigit(7) }
            key8.setOnClickListener { viewModel.dialDigit(8) }
            key9.setOnClickListener { viewModel.dialDigit(9) }
        }
        // The contacts button is only in some layouts.
        binding.chooseFromContactsBtn?.setOnClickListener { showContactChooser() }
        // A tap removes one digit.
        binding.clearInputIv.setOnClickListener { viewModel.removeDigit() }
        // A long press erases the whole number.
        binding.clearInputIv.setOnLongClickListener {
            viewModel.clearAll()
            true
        }
    }

    private fun showContactChooser() {
        // The tag check stops repeated taps from stacking lists; commitNow runs at once, so the
        // next lookup already sees the fragment.
        if (childFragmentManager.findFragmentByTag(CONTACTS_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ftc_container, ContactsFragment.getNewInstance(ViewMode.SELECT_NUMBER), CONTACTS_TAG)
                .commitNow()
        }
    }

    private fun hideContactChooser() {
        // Does nothing when no list is shown.
        childFragmentManager.findFragmentByTag(CONTACTS_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }
}

/*
 * Hosts a digit pad inside the call screen for entering a transfer number, with a contacts list in
 * a child container as a second source of numbers. Its own CallTransferViewModel, initialised from
 * the arguments newInstance sets, holds the number and the transfer state. The parent fragment's
 * CallViewModel is used to end the call and to close this panel, also on back. The contacts list
 * runs on a local Cicerone whose navigator is attached only between onResume and onPause, and the
 * picked number arrives as a fragment result under the key Result.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator

import us.dorvobex.core.models.sip.CallTransferState
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.databinding.FragmentCallTransferBinding
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.purplevrs.ui.common.BaseNavigator
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment
import us.dorvobex.purplevrs.ui.contacts.ViewMode

/**
 * Key pad over the call screen for transferring the call to another number (typed or picked from
 * the contacts), then showing the transfer's progress.
 */
class CallTransferFragment : Fragment(), RouterProvider {

    companion object {
        private const val TAG = "CallTransfer.UI"
        /**
         * Tag of the contacts child fragment; showing and hiding both look it up by this tag.
         */
        private const val CONTACTS_TAG = "CallTransferContacts"
        private const val EXTRA_USER_ID = "us.dorvobex.purplevrs.ui.call.calltransfer.user_id"
        private const val EXTRA_CALL_HANDLE = "us.dorvobex.purplevrs.ui.call.calltransfer.call_handle"

        /**
         * Packs the user id and call handle into the arguments, which onCreate reads back with
         * requireArguments.
         */
        fun newInstance(userId: Long, callHandle: Int): CallTransferFragment =
            CallTransferFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_USER_ID, userId)
                    putInt(EXTRA_CALL_HANDLE, callHandle)
                }
            }
    }

    /**
     * Every lookup in this class uses TAG as the key, so onResume, onPause and getRouter address
     * the same entry.
     */
    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The two view model delegates, spelled out with the store and extras producers of this class.
    private val viewModelOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    /**
     * Kept in this fragment's own ViewModelStore, so it lives as long as this panel.
     */
    private val viewModel: CallTransferViewModel by createViewModelLazy(
        CallTransferViewModel::class,
        `CallTransferFragment$special$$inlined$viewModels$default$7`(viewModelOwner),
        `CallTransferFragment$special$$inlined$viewModels$default$4`(null, viewModelOwner)
    ) { viewModelFactory }

    /**
     * The call screen's view model, so ending the call or closing this panel reaches the call.
     */
    private val callViewModelOwner = lazy(
        LazyThreadSafetyMode.NONE,
        `CallTransferFragment$special$$inlined$viewModels$default$6` { requireParentFragment() }
    )
    /**
     * The parent fragment is resolved only on first use, and requireParentFragment needs this
     * fragment to be hosted as a child fragment.
     */
    private val callViewModel: CallViewModel by createViewModelLazy(
        CallViewModel::class,
        `CallTransferFragment$special$$inlined$viewModels$default$7`(callViewModelOwner),
        `CallTransferFragment$special$$inlined$viewModels$default$8`(null, callViewModelOwner)
    ) { viewModelFactory }

    private var _binding: FragmentCallTransferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Built on first use in onResume, against the child fragment manager. Exit from the local
     * router closes the contacts list instead of leaving the call screen, and getContainerId
     * reports ftc_container, the same container showContactChooser uses.
     */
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
        // Runs on every creation, recreation from saved state included, with the handle and user
        // id from newInstance.
        viewModel.init(requireArguments().getInt(EXTRA_CALL_HANDLE), requireArguments().getLong(EXTRA_USER_ID))
        // Tied to this fragment's lifecycle, so while the panel exists, back closes it through the
        // call's view model instead of going to the activity's back stack.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            callViewModel.hideCallTransfer()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCallTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.phoneNumberInput.text = NumberUtil.getFormattedPhoneNumber(state.number)
            binding.transferBtn.isEnabled = state.transferButtonEnabled
            // Once a transfer is under way the key pad gives way to its progress.
            val inProgress = state.callTransferState != null
                    && state.callTransferState != CallTransferState.Failed
            // For example, a null state or Failed shows the key pad, and any other state shows the
            // progress view, so a failed transfer returns to number entry.
            binding.callTransferStateContainer.visibility = if (inProgress) View.VISIBLE else View.GONE
            // The selection container exists only in some layouts, hence the safe call.
            binding.selectNumberForTransferContainer?.visibility = if (inProgress) View.GONE else View.VISIBLE
            // These texts are set on every emission, even while their container is hidden.
            binding.callTransferStateTv.text = getString(R.string.call_being_transferred, state.contactName)
            binding.resumeCallName.text = state.contactName
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action: $action")
            // An error only shows a generic short toast, and EndCallAction ends the call through
            // the shared CallViewModel.
            when (action) {
                is CallTransferViewModel.HideContactChooserAction -> hideContactChooser()
                is CallTransferViewModel.ShowErrorAction ->
                    Toast.makeText(requireContext(), R.string.error_title, Toast.LENGTH_SHORT).show()
                is CallTransferViewModel.EndCallAction -> callViewModel.endCall()
            }
        }

        // Leaving this panel means asking the call screen to hide it, not popping a back stack.
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                is ExitDestination -> callViewModel.hideCallTransfer()
            }
        }

        // The contacts list publishes the picked number on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener("Result", viewLifecycleOwner) { _, result ->
            result.getString("Result")?.let { viewModel.numberChanged(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed; Cicerone holds commands sent in between until a navigator
        // is set again.
        ciceroneHolder.getCicerone(TAG).navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause so no navigation runs against a paused fragment.
        ciceroneHolder.getCicerone(TAG).navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Lets child fragments such as the contacts list reach this panel's local router through
     * RouterProvider.
     */
    override fun getRouter(): ResultRouter = ciceroneHolder.getCicerone(TAG).router

    private fun initViews() {
        binding.transferBtn.setOnClickListener { viewModel.transferCall() }
        // Goes through this panel's view model; the call itself is ended only from the
        // EndCallAction observer.
        binding.endCall.setOnClickListener { viewModel.endCall() }
        with(binding) {
            // Each key passes its own digit as an Int.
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
        // A short tap removes one digit.
        binding.clearInputIv.setOnClickListener { viewModel.removeDigit() }
        // A long press erases the whole number.
        binding.clearInputIv.setOnLongClickListener {
            viewModel.clearAll()
            true
        }
    }

    private fun showContactChooser() {
        // Skips adding a second contacts list if one is already shown; commitNow makes the tag
        // findable at once, so a quick second tap is caught as well.
        if (childFragmentManager.findFragmentByTag(CONTACTS_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.ftc_container, ContactsFragment.getNewInstance(ViewMode.SELECT_NUMBER), CONTACTS_TAG)
                .commitNow()
        }
    }

    private fun hideContactChooser() {
        // Does nothing when no contacts list is shown; both the HideContactChooser action and the
        // navigator's exit call it.
        childFragmentManager.findFragmentByTag(CONTACTS_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }
}

/*
 * Shows one call history record and turns taps on it into view-model calls. A server ID travels in
 * the fragment arguments and is handed to the view model once the view exists. The fragment then
 * renders each emitted state into the binding, and reacts to one-shot actions such as popups, the
 * delete dialog and progress. Injection must run before the view model is first touched, because
 * its factory is a lateinit field. Moving to the call screen is driven by the view model's
 * navigation stream.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.io.File
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentCallHistoryDetailsBinding
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.CircleTransformation
import us.dorvobex.purplevrs.utils.nonNullObserve

class CallHistoryDetailsFragment : BaseTabContentFragment() {

    companion object {
        /**
         * The same key is used when writing the ID in getNewInstance and when reading it in
         * onViewCreated.
         */
        const val EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID = "EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID"

        /**
         * Stores the ID as a Long argument, so an ID of 42 is later read back by getLong as 42.
         */
        fun getNewInstance(callHistoryItemServerID: Long): CallHistoryDetailsFragment = CallHistoryDetailsFragment()
            .apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID, callHistoryItemServerID)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * Created lazily through the injected factory; it is first accessed in onCreate, after
     * injection has set the factory.
     */
    private val viewModel: CallHistoryDetailsViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentCallHistoryDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the view model is used, since the view model lookup below needs
        // viewModelFactory to be set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The parent fragment must implement RouterProvider, and its router must be a Router;
        // otherwise a ClassCastException is thrown here.
        viewModel.init(((parentFragment as RouterProvider).router) as Router)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCallHistoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        if (arguments != null) {
            // If arguments exist but lack the key, the default -1 is passed on as the ID.
            viewModel.requestDetails(requireArguments().getLong(EXTRA_KEY_CALL_HISTORY_ITEM_SERVER_ID, -1))
        }

        // Observed with viewLifecycleOwner, so the observer is removed at onDestroyView along
        // with the binding.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is CallHistoryDetailsViewModel.HideContactNumberDetails -> hideContactNumberDetails()
                is CallHistoryDetailsViewModel.ShowEditOptions -> showEditOptions()
                is CallHistoryDetailsViewModel.ShowEditExistingContactOptions -> showEditExistingContactOptions()
                is CallHistoryDetailsViewModel.ShowDeleteRecordAlert -> showDeleteRecordAlert()
                is CallHistoryDetailsViewModel.ClearAvatar -> clearAvatar()
                is CallHistoryDetailsViewModel.ShowProgress -> showProgress()
                is CallHistoryDetailsViewModel.HideProgress -> hideProgress()
            }
        }

        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            // A null avatar or call type leaves the previous image untouched, while the text
            // fields are always overwritten, so a null string clears its view.
            it.avatar?.let(::showAvatar)
            showCallDate(it.callDate)
            showCallDuration(it.callDuration)
            it.callType?.let(::showCallType)
            showContactName(it.contactName)
            showNumber(it.number)
            showNumberType(it.numberType)
        }

        // Only CallDestination values are handled; any other value emitted here is ignored.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is CallDestination -> {
                    Navigation.findNavController(view).navigate(R.id.action_main_screen_to_call_screen, Bundle().apply {
                        // The call info is cast to Parcelable, so a value that does not implement
                        // it fails with a ClassCastException.
                        putParcelable("CallInfoExtras.CALL_INFO", it.callInfo as Parcelable)
                    })
                }
            }
        }
    }

    private fun initViews() {
        binding.upButtonIv.setOnClickListener {
            viewModel.onBackPressed()
        }

        binding.callToClickSpaceV.setOnClickListener {
            viewModel.call()
        }

        binding.callHistoryDetailsEditTv.setOnClickListener {
            viewModel.editCallHistoryItem()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Inflates the menu into a popup anchored below the given view, and routes item taps to the
     * listener.
     */
    private fun showPopup(context: Context, anchorView: View, @MenuRes menuResId: Int, itemClickListener: PopupMenu.OnMenuItemClickListener) {
        PopupMenu(context, anchorView).apply {
            menuInflater.inflate(menuResId, menu)
            setOnMenuItemClickListener(itemClickListener)
            show()
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returning true marks the back press as handled here, leaving the actual move back to the
        // view model.
        return true
    }

    private fun showContactName(name: String?) {
        binding.callHistoryDetailsContactNameTv.text = name
    }

    private fun showNumberType(type: String?) {
        binding.numberTypeTv.text = type
    }

    fun showNumber(number: String) {
        binding.numberTv.text = number
    }

    private fun showCallDate(date: String?) {
        binding.callHistoryDetailsDateTv.text = date
    }

    private fun showCallDuration(duration: String?) {
        binding.callHistoryDetailsDurationTv.text = duration
    }

    private fun showCallType(callType: CallHistoryItem.CallType) {
        // Both missed variants share a single icon, so missed incoming and missed outgoing calls
        // look the same.
        when (callType) {
            CallHistoryItem.CallType.IncomingConnected -> binding.callHistoryDetailsTypeIv.setImageResource(R.drawable.ic_received_call)
            CallHistoryItem.CallType.OutgoingConnected -> binding.callHistoryDetailsTypeIv.setImageResource(R.drawable.ic_outgoing_call)
            CallHistoryItem.CallType.IncomingMissed,
            CallHistoryItem.CallType.OutgoingMissed -> binding.callHistoryDetailsTypeIv.setImageResource(R.drawable.ic_passed_call)
        }
    }

    private fun hideContactNumberDetails() {
        // GONE also removes the space these views take, and nothing in this fragment makes them
        // visible again.
        binding.numberTypeTv.visibility = View.GONE
        binding.numberTv.visibility = View.GONE
    }

    private fun showEditExistingContactOptions() {
        // The menu for a record whose number belongs to a contact offers delete, call and edit.
        // Returning true consumes the tap, and unmatched IDs are ignored.
        showPopup(requireContext(), binding.callHistoryDetailsEditTv, R.menu.call_history_details_contact_exist_menu, {
            when (it.itemId) {
                R.id.action_delete -> viewModel.deleteCallHistoryRecord()
                R.id.action_call -> viewModel.call()
                R.id.action_edit -> viewModel.editContact()
            }
            return@showPopup true
        })
    }

    private fun showEditOptions() {
        // The menu for a number with no contact offers delete, create a new contact, or add to an
        // existing one.
        showPopup(requireContext(), binding.callHistoryDetailsEditTv, R.menu.call_history_details_menu, {
            when (it.itemId) {
                R.id.action_delete -> viewModel.deleteCallHistoryRecord()
                R.id.action_create_new_contact -> viewModel.createNewContact()
                R.id.action_add_to_existing_contact -> viewModel.addToExistingContact()
            }
            return@showPopup true
        })
    }

    /**
     * The dialog only asks for confirmation. The record is deleted through confirmDelete on the
     * positive button, while no, back or an outside touch just closes it.
     */
    private fun showDeleteRecordAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.call_history_details_delete_alert_title)
            .content(R.string.call_history_details_delete_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { dialog, which ->
                viewModel.confirmDelete()
            }.show()
    }

    private fun showAvatar(imageFromStoredHash: File) {
        // Loads the stored file, crops it to a circle and places it in the avatar view.
        Picasso.with(context)
            .load(imageFromStoredHash)
            .transform(CircleTransformation())
            .into(binding.avatarIv)
    }

    private fun clearAvatar() {
        // Resets the avatar to the placeholder drawable.
        binding.avatarIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_placeholder))
    }

    override fun onResume() {
        super.onResume()
        // On phones the toolbar is hidden on every resume, and on tablets it is left as it is.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    /**
     * The host activity must be MainScreenActivity, or the cast throws.
     */
    fun showProgress() = (activity as MainScreenActivity).showProgress(R.string.progress_title)

    fun hideProgress() = (activity as MainScreenActivity).hideProgress()
}

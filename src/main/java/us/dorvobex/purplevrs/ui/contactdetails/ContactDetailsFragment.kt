/*
 * Shows one contact's details: name, a device-contact icon, interpreter language, a favourite
 * marker, an avatar and a tappable list of numbers. User taps and lifecycle events go to
 * ContactDetailsViewModel. The fragment draws what that view model emits on three streams: state
 * for the whole screen content, actions for one-off effects such as dialogs and avatar changes,
 * and navigation for moving to the call screen. The contact arrives as an argument set by
 * getNewInstance and is sent to the view model again on every onResume. The view model's router
 * comes from the parent fragment, so this fragment must be hosted inside a RouterProvider.
 */
package us.dorvobex.purplevrs.ui.contactdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.io.File
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentContactDetailsBinding
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.adapter.ContactNumbersListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.ClearAvatar
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.HideEdit
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.ShowAvatarFile
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.ShowAvatarUri
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.ShowCallNumberPicker
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.ShowDeviceContactEditAlert
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel.ShowEdit
import us.dorvobex.purplevrs.utils.CircleTransformation
import us.dorvobex.purplevrs.utils.nonNullObserve

class ContactDetailsFragment : BaseTabContentFragment() {

    /**
     * Filled by AndroidSupportInjection in onCreate. The viewModels delegate is lazy, so the
     * factory must be set before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private val viewModel by viewModels<ContactDetailsViewModel> { viewModelFactory }

    private var _binding: FragmentContactDetailsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created in initViews. showContactNumbersList uses it with !!, which works because initViews
     * runs before any observer is registered.
     */
    var mAdapter: ContactNumbersListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the viewModel access on the next line
        // needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Throws if there is no parent fragment (the !!) or if the parent is not a RouterProvider
        // (the cast).
        viewModel.init((parentFragment as RouterProvider?)!!.router)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showTitle()

        // Only CallDestination is acted on; any other destination is ignored. The call info is
        // passed under the literal key "CallInfoExtras.CALL_INFO".
        viewModel.navigation.observe(viewLifecycleOwner, Observer { dest ->
            when (dest) {
                is CallDestination -> {
                    val findNavController = Navigation.findNavController(view)
                    val bundle = Bundle()
                    bundle.putParcelable("CallInfoExtras.CALL_INFO", dest.callInfo)
                    findNavController.navigate(R.id.action_main_screen_to_call_screen, bundle)
                }
            }
        })
        // nonNullObserve skips null emissions. Action types not listed fall into the empty else
        // branch.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is ShowDeviceContactEditAlert -> showDeviceContactEditAlert()
                is ShowAvatarUri -> showAvatar(it.uri)
                is ShowAvatarFile -> showAvatar(it.file)
                is ClearAvatar -> clearAvatar()
                is ShowEdit -> showEdit()
                is HideEdit -> hideEdit()
                is ShowCallNumberPicker -> showCallNumberPicker(it.list)
                else -> {}
            }
        }
        // Every state emission redraws name, type, language, favourite marker and the number list
        // in full.
        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            showContactName(it.contactName)
            showContactType(it.contactType)
            showLanguage(it.language)
            if (it.isFavouriteTitleShown) {
                showFavoriteTitle()
            } else {
                hideFavoriteTitle()
            }
            showContactType(it.contactType)
            showContactNumbersList(it.contactNumbersList)
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. While it
        // is active, the system back press goes to the view model, as the up button does.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner) {
                onBackPressed()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    fun showTitle() {
        binding.contactDetailsTitleTv.setText(R.string.contacts_tab_title)
    }

    private fun showContactNumbersList(list: List<Number>) {
        // Replaces the whole adapter data set and redraws every row, with no item diffing.
        mAdapter!!.setData(list)
        mAdapter!!.notifyDataSetChanged()
    }

    private fun showContactName(name: String?) {
        binding.contactNameTv.text = name
    }

    private fun showFavoriteTitle() {
        binding.isFavoriteIconIv.visibility = View.VISIBLE
        binding.isFavoriteTitleTv.visibility = View.VISIBLE
    }

    private fun hideFavoriteTitle() {
        binding.isFavoriteIconIv.visibility = View.GONE
        binding.isFavoriteTitleTv.visibility = View.GONE
    }

    private fun showEdit() {
        binding.contactDetailsEditTv.visibility = View.VISIBLE
    }

    private fun hideEdit() {
        binding.contactDetailsEditTv.visibility = View.GONE
    }

    /**
     * Loads an avatar from a stored file and crops it to a circle. The overload below does the
     * same for a Uri.
     */
    private fun showAvatar(imageFromStoredHash: File?) {
        Picasso.with(context)
            .load(imageFromStoredHash)
            .transform(CircleTransformation()).into(binding.avatarIv)
    }

    private fun showAvatar(avatarUri: Uri?) {
        Picasso.with(context)
            .load(avatarUri)
            .transform(CircleTransformation()).into(binding.avatarIv)
    }

    private fun clearAvatar() {
        binding.avatarIv.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_avatar_placeholder
            )
        )
    }

    /**
     * Empties the options menu so this screen shows no menu items from the host.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initViews() {
        binding.numbersListRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A tapped row calls its number directly; the adapter's second callback argument is
        // ignored.
        mAdapter = ContactNumbersListAdapter { item, _ ->
            viewModel.callTo(item.number)
        }
        binding.numbersListRv.adapter = mAdapter
        binding.upButtonIv.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.callIv.setOnClickListener {
            viewModel.onCall()
        }
        binding.contactDetailsEditTv.setOnClickListener {
            if (arguments != null) {
                // Throws if the arguments exist but lack the contact item.
                viewModel.onEditClicked(requireArguments().getParcelable<ContactItem>(EXTRA_KEY_CONTACT_ITEM)!!)
            }
        }
    }

    /**
     * Reports the back press as handled after passing it to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    private fun showCallNumberPicker(numbers: List<String>) {
        // autoDismiss(false) stops the dialog from closing on selection, so the callback dismisses
        // it itself before placing the call with the chosen text.
        MaterialDialog.Builder(requireContext())
            .items(numbers)
            .itemsCallback { dialog: MaterialDialog, itemView: View?, index: Int, text: CharSequence ->
                dialog.dismiss()
                viewModel.callTo(text.toString())
            }
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showLanguage(language: String) {
        binding.contactDetailsInterpreterLanguage.text = language
    }

    /**
     * DEVICE shows the icon, while UNKNOWN and REMOTE hide it. Any other type leaves the
     * visibility as it was.
     */
    private fun showContactType(contactType: ContactItem.Type) {
        when (contactType) {
            ContactItem.Type.DEVICE -> binding.contactTypeIv.visibility = View.VISIBLE
            ContactItem.Type.UNKNOWN,
            ContactItem.Type.REMOTE -> binding.contactTypeIv.visibility = View.GONE
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // On layouts where isTablet is false, the shared toolbar from the base class's
        // mainViewModel is hidden.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }

        //show details each time on resume
        if (arguments != null) {
            // Requests the same contact from the arguments each time; throws if the key is
            // missing.
            viewModel.getDetails(requireArguments().getParcelable<ContactItem>(EXTRA_KEY_CONTACT_ITEM)!!)
        }
    }

    /**
     * Only the positive button does something, calling onEditDeviceContactConfirm. Choosing no, or
     * cancelling, just closes the dialog.
     */
    private fun showDeviceContactEditAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.app_name)
            .content(R.string.edit_device_contact_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                viewModel.onEditDeviceContactConfirm()
            }
            .show()
    }

    companion object {
        const val EXTRA_KEY_CONTACT_ITEM = "EXTRA_KEY_CONTACT_ITEM"

        /**
         * Stores the contact under EXTRA_KEY_CONTACT_ITEM, which onResume and the edit click read
         * back. A fragment built without this argument never loads details and ignores edit taps.
         */
        @JvmStatic
        fun getNewInstance(contact: ContactItem): ContactDetailsFragment {
            val fragment = ContactDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY_CONTACT_ITEM, contact)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * A contacts tab screen that shows either all contacts or favourite contacts in one list, narrowed
 * by a search query. ContactsListViewModel drives it. The UI actions it emits are observed in
 * onCreate and drawn by the show/filter/select methods. Its navigation events are observed in
 * onViewCreated and turned into NavController moves. Contact subscriptions are opened in onResume
 * and closed in onPause, so list updates arrive only while the screen is resumed. A number the
 * user picks is handed back as a fragment result under the key "Result" on the activity's fragment
 * manager.
 */
package us.dorvobex.purplevrs.ui.contacts

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentContactsBinding
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.AddContactDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactDetailsDestination
import us.dorvobex.purplevrs.navigation.EditContactWithNumberDestination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.ContactsListAdapter
import us.dorvobex.purplevrs.ui.adapter.ContactsListNumberChooserAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve
import us.dorvobex.purplevrs.utils.ViewUtils

class ContactsFragment : BaseTabContentFragment() {

    companion object {
        const val TAG = "ContactsList.UI"

        const val EXTRA_VIEW_MODE = "us.dorvobex.purplevrs.ui.contacts.view_mode"
        const val EXTRA_ADD_NUMBER = "us.dorvobex.purplevrs.ui.contacts.add_number"

        /**
         * Both arguments are stored in the arguments Bundle. onCreate, initView and onResume read
         * them back through requireArguments, which throws if the fragment was created without
         * this factory. The number may be null.
         */
        @JvmStatic
        @JvmOverloads
        fun getNewInstance(@ViewMode viewMode: Int, number: String? = null): Fragment {
            return ContactsFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_VIEW_MODE, viewMode)
                    putString(EXTRA_ADD_NUMBER, number)
                }
            }
        }
    }

    private var _binding: FragmentContactsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters share the same click callbacks. selectFilter decides which one is attached to
     * the RecyclerView.
     */
    lateinit var contactsListAdapter: ContactsListAdapter
    lateinit var favoriteContactsAdapter: ContactsListAdapter

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    internal val viewModel: ContactsListViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the first access to viewModel at the init call below. The
        // viewModels delegate reads viewModelFactory lazily on that first access.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Null when there is no parent fragment or the parent is not a RouterProvider.
        val router = (parentFragment as? RouterProvider)?.router

        viewModel.init(
            router,
            requireArguments().getString(EXTRA_ADD_NUMBER, null),
            requireArguments().getInt(EXTRA_VIEW_MODE)
        )

        // Observed with the fragment as owner, so it is registered once per fragment instance.
        // Delivery starts at onStart, which comes after onViewCreated, so the lateinit adapters
        // exist by the time a list action is drawn.
        viewModel.actions.nonNullObserve(this) { action ->
            when (action) {
                is ContactsListViewModel.ShowContactsList -> showContactsList(action.list)
                is ContactsListViewModel.ShowFavouriteContactsList -> showFavoritesContactsList(action.list)
                is ContactsListViewModel.ShowCallNumberPicker -> showCallNumberPicker(action.contact)
                is ContactsListViewModel.ReturnResult -> returnResult(action.number)
                is ContactsListViewModel.FilterList -> filterList(action.query)
                is ContactsListViewModel.SelectFilter -> selectFilter(action.filter)
                is ContactsListViewModel.ShowRefreshProgress -> binding.swipeToRefreshSrv.isRefreshing = action.isVisible
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Observed with viewLifecycleOwner so the observer is removed with the view. Each
        // destination type maps to one navigation action and its argument bundle.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is CallDestination -> findNavController().navigate(
                    R.id.action_main_screen_to_call_screen,
                    Bundle().apply { putParcelable("CallInfoExtras.CALL_INFO", navigation.callInfo) }
                )
                is ContactDetailsDestination -> findNavController().navigate(
                    R.id.action_contacts_to_contact_details,
                    Bundle().apply { putParcelable("EXTRA_KEY_CONTACT_ITEM", navigation.contact) }
                )
                is AddContactDestination -> findNavController().navigate(
                    R.id.action_contacts_to_add_contact
                )
                is EditContactWithNumberDestination -> findNavController().navigate(
                    R.id.action_contacts_to_add_contact,
                    Bundle().apply {
                        // These keys are plain string literals, and the add-contact screen must
                        // read them with the same names.
                        putLong("EXTRA_KEY_CONTACT_ITEM_ID", navigation.id)
                        putString("us.dorvobex.purplevrs.ui.editcontact.contact_number", navigation.number)
                    }
                )
                is ExitDestination -> findNavController().popBackStack(
                    R.id.place_details,
                    true
                )
            }
        }

        // Registered disabled (the false argument), so the dispatcher skips it until something
        // enables it. It is removed with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            onBackPressed()
        }
    }

    private fun initView() {
        binding.contactsListRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.contactsListRv.addItemDecoration(
            DividerItemDecoration(
                context,
                RecyclerView.VERTICAL
            ).apply {
                setDrawable(requireContext().resources.getDrawable(R.drawable.contacts_list_item_divider))
            }
        )

        // Fresh adapters are created each time the view is created. They start empty until the
        // next list action fills them.
        contactsListAdapter = ContactsListAdapter(
            requireArguments().getInt(EXTRA_VIEW_MODE),
            onItemClick,
            onItemDetailsClick,
            onNumberClick
        )
        favoriteContactsAdapter = ContactsListAdapter(
            requireArguments().getInt(EXTRA_VIEW_MODE),
            onItemClick,
            onItemDetailsClick,
            onNumberClick
        )

        // Also called again in every onResume.
        viewModel.setupFilter()
        binding.searchEt.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and text change both forward to the view model. Only submit hides the
            // keyboard. Returning true marks the event as handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.query(query)
                ViewUtils.hideKeyboard(binding.searchEt)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.query(newText)
                return true
            }

        })

        binding.searchEt.setOnSearchClickListener {

        }

        // The selected tab position is passed as the filter index. selectFilter maps 0 to all
        // contacts and any other value to favourites.
        binding.listFiltersTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onSelectFilter(binding.listFiltersTl.selectedTabPosition)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })

        // The spinner is switched off only through a ShowRefreshProgress action.
        binding.swipeToRefreshSrv.setOnRefreshListener {
           viewModel.forceRefresh()
        }

        // Reads the theme's colorAccent and falls back to black if it does not resolve. The
        // TypedArray must not be read after recycle.
        val typedArray = requireContext().obtainStyledAttributes(
            intArrayOf(
                R.attr.colorAccent
            )
        )
        binding.swipeToRefreshSrv.setColorSchemeColors(
            typedArray.getColor(0, Color.BLACK)
        )
        typedArray.recycle()

        // Tapping anywhere in the container expands a collapsed search view.
        binding.searchContainer.setOnClickListener {
            if (binding.searchEt.isIconified) {
                binding.searchEt.isIconified = false
            }
        }
    }

    fun showTitle() {
        mainViewModel.setTitle(R.string.contacts_tab_title)
    }

    /**
     * The position argument is ignored by all three callbacks.
     */
    val onItemClick: (ContactItem, Int) -> Unit = { contactItem: ContactItem, _: Int ->
        viewModel.onItemClick(contactItem)
    }

    val onItemDetailsClick: (ContactItem, Int) -> Unit = { contactItem: ContactItem, _: Int ->
        viewModel.onContactDetailsClicked(contactItem)
    }

    val onNumberClick: (String?, Int) -> Unit = { number: String?, _: Int ->
        viewModel.numberSelected(number)
    }

    /**
     * The item listener is attached after build because it has to dismiss the built dialog. The
     * tapped position indexes contactItem.numbers and is passed on together with the contact.
     */
    fun showCallNumberPicker(contactItem: ContactItem) {
        val adapter = ContactsListNumberChooserAdapter()
        adapter.data = contactItem.numbers
        val dialog = MaterialDialog.Builder(requireContext())
            .adapter(adapter, LinearLayoutManager(requireContext()))
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .build()
        adapter.listener = { _: us.dorvobex.purplevrs.model.Number, position: Int ->
            dialog.dismiss()
            viewModel.onNumberToCallSelected(contactItem, position)
        }
        dialog.show()
    }

    /**
     * An empty list is filtered with "" rather than the current query. Otherwise the current
     * search text is reapplied, so fresh data stays narrowed to it.
     */
    fun showContactsList(list: List<ContactItem>) {
        contactsListAdapter.setData(list)

        if (list.isEmpty()) {
            contactsListAdapter.filter.filter("")
        } else {
            contactsListAdapter.filter.filter(binding.searchEt.query)
        }
    }

    fun showFavoritesContactsList(list: List<ContactItem>) {
        favoriteContactsAdapter.setData(list)
        if (list.isEmpty()) {
            favoriteContactsAdapter.filter.filter("")
        } else {
            favoriteContactsAdapter.filter.filter(binding.searchEt.query)
        }
    }

    /**
     * The up button is shown only on non-tablets and only when the view mode is 1. The cast throws
     * if the activity is not a MainScreenActivity, and the !! throws if it is null.
     */
    override fun onResume() {
        showTitle()
        super.onResume()
        if (!(activity as MainScreenActivity?)!!.isTablet()) {
            mainViewModel.setUpButton(requireArguments().getInt(EXTRA_VIEW_MODE) == 1)
        }
        viewModel.observeContacts()
        viewModel.observeFavoriteContacts()
        viewModel.setupFilter()
    }

    /**
     * Reverses onResume: it clears the up button and drops both contact subscriptions.
     */
    override fun onPause() {
        mainViewModel.setUpButton(false)
        viewModel.unsubscribeContacts()
        viewModel.unsubscribeFavoriteContacts()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contacts_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The toolbar home button goes through the same view-model back handling as onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_add_contact -> {
            viewModel.addContact()
            true
        }
        android.R.id.home -> {
            viewModel.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Both adapters are filtered, so switching tabs shows a list that already matches the query.
     */
    fun filterList(query: String) {
        contactsListAdapter.filter.filter(query)
        favoriteContactsAdapter.filter.filter(query)
    }

    /**
     * Filter 0 attaches all contacts and any other value attaches favourites, then the query is
     * reapplied to both lists. Selecting a tab fires onTabSelected, which calls
     * viewModel.onSelectFilter again; the isSelected check skips this when the tab already
     * matches. getTabAt!! throws if filter is past the last tab.
     */
    fun selectFilter(filter: Int) {
        binding.contactsListRv.adapter = when (filter) {
            0 -> contactsListAdapter
            else -> favoriteContactsAdapter
        }
        contactsListAdapter.filter.filter(binding.searchEt.query)
        favoriteContactsAdapter.filter.filter(binding.searchEt.query)
        if (!binding.listFiltersTl.getTabAt(filter)!!.isSelected) {
            binding.listFiltersTl.getTabAt(filter)!!.select()
        }
    }

    override fun onDestroy() {
        // Drops any "Result" value that no listener has consumed yet, so it cannot be delivered
        // after this screen is gone.
        requireActivity().supportFragmentManager.clearFragmentResult("Result")
        super.onDestroy()
    }

    /**
     * The number may be null and is stored under "Result", the same string used as the request
     * key. The fragment manager holds the result until a listener for "Result" is registered.
     */
    private fun returnResult(number: String?) {
        Logger.i(TAG, "returnResult setFragmentResult $number")
        val fragmentManager = requireActivity().supportFragmentManager
        val result = Bundle()
        result.putString("Result", number)
        fragmentManager.setFragmentResult("Result", result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment keeps no references to destroyed views.
        _binding = null
    }

    /**
     * Always reports the press as handled and leaves the actual outcome to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}

/*
 * Builds and runs the main screen: a bottom tab bar, a toolbar with the account avatar, a drawer
 * holding the account list and, on tablets, a details panel. An activity-scoped MainViewModel
 * drives it. Tab taps and toolbar clicks call view model methods, its state LiveData redraws tabs,
 * badges and the toolbar, and its navigation LiveData triggers Navigation component moves. Screen
 * commands go through a Cicerone router kept in LocalCiceroneHolder under this class's simple
 * name, with this fragment as the router's delegate. On tablets that delegate forwards non-tab
 * commands to the details panel's router; the rest are applied by a navigator, present only
 * between onResume and onPause, which switches tab containers by detaching and attaching child
 * fragments.
 */
package us.dorvobex.purplevrs.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.databinding.MainFragmentBinding
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CallHistoryDestination
import us.dorvobex.purplevrs.navigation.ContactsListDestination
import us.dorvobex.purplevrs.navigation.DialPadDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.LaunchErrorAlertDestination
import us.dorvobex.purplevrs.navigation.PopLightsDestination
import us.dorvobex.purplevrs.navigation.PurpleMailDestination
import us.dorvobex.purplevrs.navigation.SettingsDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.ResultView
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment
import us.dorvobex.purplevrs.ui.common.BackButtonListener
import us.dorvobex.purplevrs.ui.common.BaseNavigator
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.purplevrs.ui.navigation.DelegateRouter
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel

/**
 * Implements RouterProvider so the shared router can be handed out, and IRouterDelegate so the
 * router can offer each command here first; every delegate method returns whether the command was
 * forwarded to the details panel.
 */
class MainFragment : Fragment(), RouterProvider, DelegateRouter.IRouterDelegate {

    /**
     * Assigned in onCreate from the activity scope, so it outlives this fragment's recreation;
     * touching it before onCreate throws.
     */
    private lateinit var viewModel: MainViewModel
    /**
     * Also activity-scoped and built by the injected factory, so it must not be read before
     * onAttach has run injection.
     */
    private val autocallerViewModel: AutoCallerViewModel by viewModels({requireActivity()}) { viewModelFactory }
    private var _binding: MainFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException, which is why the observers are bound to viewLifecycleOwner.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Removed and re-added around every programmatic tab change, so only real user taps reach the
     * view model.
     */
    private val navigationTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Dispatches on the custom view id set in initViews or showPopLightsTab; a tab without
            // a custom view or with an unlisted id does nothing.
            when (tab.customView?.id) {
                R.id.action_contacts -> viewModel.onContactsClicked()
                R.id.action_call_history -> viewModel.onCallHistoryClicked()
                R.id.action_dial_pad -> viewModel.onDialPadClicked()
                R.id.action_purple_mail -> viewModel.onPurpleMailClicked()
                R.id.action_settings -> viewModel.onSettingsClicked()
                R.id.action_pop_lights -> viewModel.onPopLightsClicked()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    companion object {
        /**
         * Lets initContainers find the existing details panel after recreation instead of adding a
         * second one.
         */
        const val DETAILS_PANEL_TAG = "DETAILS_PANEL_TAG"
        const val ACTION_SHOW_USER_CREDENTIAL_ALERT = "ACTION_SHOW_USER_CREDENTIAL_ALERT"
        private const val TAG = "Main.UI"
    }

    @Inject
    lateinit var defaultRouter: ResultRouter

    @Inject
    lateinit var localCiceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * One container per tab, each found by its string tag; switchTab dereferences all six with !!,
     * so initContainers must run before any Replace command is applied.
     */
    var contactTabFragment: TabContainerFragment? = null
    var callHistoryTabFragment: TabContainerFragment? = null
    var dialPadTabFragment: TabContainerFragment? = null
    var purpleMailTabFragment: TabContainerFragment? = null
    var settingsTabFragment: TabContainerFragment? = null
    var popLightsTabFragment: TabContainerFragment? = null

    /**
     * Always created, but added to the fragment manager only on tablets; the delegate methods
     * check isTablet before using it.
     */
    var detailsPanelFragment: DetailsPanelFragment? = null
    var accountListFragment: AccountListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "onCreate()")

        // The router's delegate is set before the view model gets the router, so commands it
        // issues during init already pass through this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
        (getRouter() as DelegateRouter).setDelegate(this)
        viewModel.router = getRouter()

        // Init runs only on first creation; after recreation the view model state comes back
        // through onViewStateRestored instead.
        if (savedInstanceState == null) {
            viewModel.init(getRouter())
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields, including the factory
        // the viewModels delegate needs, are set before onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Logger.i(TAG, "onCreateView()")
        _binding = MainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.i(TAG, "onViewCreated()")

        // Tied to the view lifecycle, so the callback is dropped with the view and not registered
        // twice after the view is rebuilt.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbarContainer.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        // Tabs must exist before the observers below run, because highlightTab and the badge
        // methods look tabs up by index.
        initViews()
        initContainers()


        // Tab destinations need no work here because tab switching arrives as a router Replace
        // handled by the navigator's applyReplace.
        viewModel.navigation.observe(viewLifecycleOwner) {
            Logger.i(TAG, "navigation $it")
            when (it) {
                is ContactsListDestination,
                is CallHistoryDestination,
                is DialPadDestination,
                is PurpleMailDestination,
                is PopLightsDestination,
                is SettingsDestination,
                -> {
                    // no navigation needed
                }
                is WhatsNewDestination -> {
                    findNavController().navigate(R.id.action_global_whats_new)
                }
                is LaunchErrorAlertDestination -> {
                    // Popping the current destination inclusively removes the main screen, so back
                    // from the launch screen does not return here; the !! assumes a destination is
                    // current.
                    findNavController().navigate(R.id.launch_screen,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(findNavController().currentDestination!!.id, true)
                            .build(),
                    )
                    // The dialog is built on requireActivity(), which is still valid right after
                    // the navigate call above.
                    showAlert(it.alert)

                }
                is CallDestination -> findNavController()
                    .navigate(R.id.action_main_screen_to_call_screen,
                        Bundle().apply {
                            // The argument key is a literal; the call screen has to read exactly
                            // this key.
                            putParcelable("CallInfoExtras.CALL_INFO", it.callInfo)
                        })

                is AddAccountDestination -> findNavController().navigate(
                    R.id.action_main_screen_to_add_account)

                is LaunchDestination -> findNavController().navigate(R.id.launch_screen,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(findNavController().currentDestination!!.id, true)
                            .build(),
                    )

                is WizardESLFlowDestination -> findNavController().navigate(R.id.wizardRequestESLFlow)

            }
        }

        // Every emission reapplies all fields, so each render method has to tolerate repeats;
        // showPopLightsTab returns early when its tab is already there.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state $state")
            highlightTab(state.highlightTab)
            showUnreadMailsCounter(state.unreadMailsCounter)
            showWarningBadgeOnSettingsTab(state.showBadgeOnSettingsTab)
            showAvatar(state.accountAvatarImage)
            showInitials(state.accountInitials)
            showAccountAvatar(state.showAccountAvatar)
            showAddAccount(state.showAddAccount)
            showPopLightsTab(state.showPopLightsTab)
            // The up button and title are only touched while the toolbar is shown.
            if (state.showToolbar) {
                showToolbar()
                setUpButton(state.showToolbarUpButton)
                setTitle(state.toolbarTitle)
            } else {
                hideToolbar()
            }
        }

        viewModel.action.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action $action")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The whole view model state is parcelled under "Main.VM"; if state has no value yet, null
        // is stored and restoring skips it.
        outState.putParcelable("Main.VM", viewModel.state.value)
        Logger.i(TAG, "onSaveInstanceState() outState: $outState")
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // Only a non-null saved state reaches restoreState; a bundle without "Main.VM" leaves
            // the view model as it is.
            val state = savedInstanceState.getParcelable<MainViewModel.State>("Main.VM")
            if (state != null) {
                viewModel.restoreState(state)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy() ${hashCode()}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i(TAG, "onDestroyView() ${hashCode()}")
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    private fun showAlert(alert: AlertMsg) {
        // A single OK button; back or a tap outside also closes it.
        MaterialDialog.Builder(requireActivity())
            .title(alert.title)
            .content(alert.msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun initViews() {
        // The three typed arrays are read in parallel by index and the titles count drives the
        // loop, so icons and ids need at least that many entries; a missing id or icon falls back
        // to -1.
        val titles = resources.obtainTypedArray(R.array.main_bottom_menu_items)
        val icons = resources.obtainTypedArray(R.array.main_bottom_menu_item_icons)
        val ids = resources.obtainTypedArray(R.array.main_bottom_menu_item_ids)

        for (i in 0 until titles.length()) {
            val view = View.inflate(context, R.layout.view_item_main_menu, null)
            view.id = ids.getResourceId(i, -1)
            view.findViewById<TextView>(R.id.menuItemTitle).text = titles.getString(i)
            view.findViewById<ImageView>(R.id.menuItemIcon)
                .setImageResource(icons.getResourceId(i, -1))
            val newTab = binding.mainTabs.newTab()
            newTab.customView = view
            binding.mainTabs.addTab(newTab)
        }

        titles.recycle()
        icons.recycle()
        ids.recycle()

        // Added after the loop because TabLayout selects the first tab added to an empty bar, and
        // that selection must not reach the view model.
        binding.mainTabs.addOnTabSelectedListener(navigationTabSelectedListener)

        binding.toolbarContainer.accountAvatarView.setOnClickListener {
            viewModel.onAccountAvatarClicked()
        }
    }

    private fun showPopLightsTab(state: Boolean) {
        // Pop lights sits just before settings, which is always last; with six tabs and pop lights
        // at 4, tabCount - 2 gives 4.
        val index = binding.mainTabs.tabCount - 2

        if (state) {
            if (index >= 0) {
                val tab = binding.mainTabs.getTabAt(index)
                // Already present, so repeated state emissions never insert a second copy.
                if (tab?.customView?.id == R.id.action_pop_lights) {
                    return
                }
                // The listener is detached so changing the tab set cannot be taken for a user tap.
                binding.mainTabs.removeOnTabSelectedListener(navigationTabSelectedListener)
                val popLightsView = View.inflate(context, R.layout.view_item_main_menu, null)
                popLightsView.id = R.id.action_pop_lights
                popLightsView.findViewById<TextView>(R.id.menuItemTitle).text =
                    getString(R.string.pop_lights_tab_title)
                popLightsView.findViewById<ImageView>(R.id.menuItemIcon)
                    .setImageResource(R.drawable.ic_pop_light)
                val popLightsTab = binding.mainTabs.newTab()
                popLightsTab.customView = popLightsView
                // Position 3 on tablets and 4 on phones, the same indexes highlightTab selects for
                // "pop_lights"; false keeps the current selection.
                binding.mainTabs.addTab(popLightsTab,
                    if ((activity as MainScreenActivity).isTablet()) 3 else 4,
                    false)
                binding.mainTabs.addOnTabSelectedListener(navigationTabSelectedListener)
            }
        } else {
            if (index >= 0) {
                val tab = binding.mainTabs.getTabAt(index)
                if (tab?.customView?.id == R.id.action_pop_lights) {
                    binding.mainTabs.removeOnTabSelectedListener(navigationTabSelectedListener)
                    // Removing the selected tab makes TabLayout select a neighbour, which would
                    // otherwise fire onTabSelected.
                    binding.mainTabs.removeTabAt(index)
                    binding.mainTabs.addOnTabSelectedListener(navigationTabSelectedListener)
                }
            }
        }

    }

    private fun showUnreadMailsCounter(counter: Int) {
        // The mail tab is at index 3 on phones and 2 on tablets; with no activity the comparison
        // is false and 3 is used.
        val index = if ((activity as MainScreenActivity?)?.isTablet() == true) 2 else 3
        val tab = binding.mainTabs.getTabAt(index)
        val unreadMailsCounterBadge =
            tab?.customView?.findViewById<TextView>(R.id.menuItemCounterBadge)
        unreadMailsCounterBadge?.text = counter.toString()
        // A count of zero or less hides the badge; INVISIBLE keeps its space so the tab layout
        // does not shift.
        unreadMailsCounterBadge?.visibility = if (counter > 0) View.VISIBLE else View.INVISIBLE
    }

    private fun showWarningBadgeOnSettingsTab(value: Boolean) {
        // Settings is the last tab; the text is cleared so the badge shows as a bare marker rather
        // than a number.
        val index = binding.mainTabs.tabCount - 1
        val tab = binding.mainTabs.getTabAt(index)
        val accBadge = tab?.customView?.findViewById<TextView>(R.id.menuItemCounterBadge)
        accBadge?.text = ""
        accBadge?.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private fun showInitials(initials: String) {
        // Both this and showAvatar force the avatar visible, and the observer calls
        // showAccountAvatar afterwards, so that call decides the final visibility.
        binding.toolbarContainer.accountAvatarView.isVisible = true
        binding.toolbarContainer.accountAvatarView.setInitials(initials)
    }

    private fun showAvatar(file: File?) {
        binding.toolbarContainer.accountAvatarView.isVisible = true
        binding.toolbarContainer.accountAvatarView.setAvatar(file)
    }

    private fun initContainers() {
        // Each tab follows one pattern: reuse the container the fragment manager restored under
        // its tag, or create it, add it and detach it at once so it keeps its state with no view
        // until switchTab attaches it; commitNow leaves all of them in place before the first
        // state or command arrives.
        val childFm = childFragmentManager

        contactTabFragment =
            childFm.findFragmentByTag("contacts") as TabContainerFragment?
        if (contactTabFragment == null) {
            contactTabFragment =
                TabContainerFragment.getNewInstance("contacts")
            childFm.beginTransaction()
                .add(R.id.tab_fragment_container,
                    contactTabFragment!!,
                    "contacts")
                .detach(contactTabFragment!!)
                .commitNow()
        }

        callHistoryTabFragment =
            childFm.findFragmentByTag("call_history") as
                    TabContainerFragment?
        if (callHistoryTabFragment == null) {
            callHistoryTabFragment =
                TabContainerFragment.getNewInstance("call_history")
            childFm.beginTransaction()
                .add(R.id.tab_fragment_container,
                    callHistoryTabFragment!!,
                    "call_history")
                .detach(callHistoryTabFragment!!)
                .commitNow()
        }

        dialPadTabFragment =
            childFm.findFragmentByTag("dial_pad") as
                    TabContainerFragment?
        if (dialPadTabFragment == null) {
            dialPadTabFragment = TabContainerFragment.getNewInstance("dial_pad")
            childFm.beginTransaction()
                .add(R.id.tab_fragment_container,
                    dialPadTabFragment!!,
                    "dial_pad")
                .detach(dialPadTabFragment!!)
                .commitNow()
        }

        purpleMailTabFragment =
            childFm.findFragmentByTag("purple_mail") as
                    TabContainerFragment?
        if (purpleMailTabFragment == null) {
            purpleMailTabFragment =
                TabContainerFragment.getNewInstance("purple_mail")
            childFm.beginTransaction()
                .add(R.id.tab_fragment_container,
                    purpleMailTabFragment!!,
                    "purple_mail")
                .detach(purpleMailTabFragment!!)
                .commitNow()
        }

        settingsTabFragment =
            childFm.findFragmentByTag("settings") as TabContainerFragment?
        if (settingsTabFragment == null) {
            settingsTabFragment = TabContainerFragment.getNewInstance("settings")
            childFm.beginTransaction()
                .add(R.id.tab_fragment_container,
                    settingsTabFragment!!,
                    "settings")
                .detach(settingsTabFragment!!)
                .commitNow()
        }

        popLightsTabFragment =
            childFm.findFragmentByTag("pop_lights") as TabContainerFragment?
        if (popLightsTabFragment == null) {
            popLightsTabFragment = TabContainerFragment.getNewInstance("pop_lights")
            childFm.beginTransaction()
                .add(R.id.tab_fragment_container,
                    popLightsTabFragment!!,
                    "pop_lights")
                .detach(popLightsTabFragment!!)
                .commitNow()
        }


        // On phones the panel is never added, so after recreation this lookup finds nothing and a
        // fresh unattached instance is made again.
        detailsPanelFragment = childFm.findFragmentByTag(DETAILS_PANEL_TAG) as? DetailsPanelFragment
        Logger.d(TAG, "initContainers() from fm detailsPanelFragment: $detailsPanelFragment")
        if (detailsPanelFragment == null) {
            detailsPanelFragment = DetailsPanelFragment.getNewInstance()
            if ((activity as MainScreenActivity).isTablet()) {
                childFm.beginTransaction()
                    .add(R.id.panel_details_fragment_container,
                        detailsPanelFragment!!,
                        DETAILS_PANEL_TAG)
                    .attach(detailsPanelFragment!!)
                    .commitNow()
            }
        }

        // The account list lives in the drawer and is added attached, unlike the tab containers.
        attachAccountList()
    }

    private fun highlightTab(tab: String?) {
        // Programmatic select would otherwise call back into the view model; a null or unknown key
        // leaves the selection unchanged.
        binding.mainTabs.removeOnTabSelectedListener(navigationTabSelectedListener)
        when (tab) {
            "contacts" -> binding.mainTabs.getTabAt(0)?.select()
            "call_history" -> binding.mainTabs.getTabAt(1)?.select()
            "dial_pad" -> binding.mainTabs.getTabAt(2)?.select()
            "purple_mail" -> binding.mainTabs.getTabAt(if ((activity as MainScreenActivity).isTablet()) 2 else 3)
                ?.select()
            "settings" -> binding.mainTabs.getTabAt(binding.mainTabs.tabCount - 1)
                ?.select()
            "pop_lights" -> binding.mainTabs.getTabAt(if ((activity as MainScreenActivity).isTablet()) 3 else 4)
                ?.select()
        }
        binding.mainTabs.addOnTabSelectedListener(navigationTabSelectedListener)
        // The options menu is rebuilt because the highlighted tab may have changed.
        activity?.invalidateOptionsMenu()
    }

    private fun switchTab(screenKey: String): Boolean {
        // Each tab key detaches the other five containers and attaches the target in one
        // transaction; detach destroys views but keeps each fragment and its own stack. Non-tab
        // keys return false so the navigator falls back to its default Replace handling.
        val ft = childFragmentManager.beginTransaction()

        return when (screenKey) {
            "contacts" -> {
                ft.detach(callHistoryTabFragment!!)
                    .detach(dialPadTabFragment!!)
                    .detach(purpleMailTabFragment!!)
                    .detach(settingsTabFragment!!)
                    .detach(popLightsTabFragment!!)
                    .attach(contactTabFragment!!)
                    .commitNow()
                true
            }
            "call_history" -> {
                ft.detach(contactTabFragment!!)
                    .detach(dialPadTabFragment!!)
                    .detach(purpleMailTabFragment!!)
                    .detach(settingsTabFragment!!)
                    .detach(popLightsTabFragment!!)
                    .attach(callHistoryTabFragment!!)
                    .commitNow()
                true
            }
            "dial_pad" -> {
                ft.detach(contactTabFragment!!)
                    .detach(callHistoryTabFragment!!)
                    .detach(purpleMailTabFragment!!)
                    .detach(settingsTabFragment!!)
                    .detach(popLightsTabFragment!!)
                    .attach(dialPadTabFragment!!)
                    .commitNow()
                true
            }
            "purple_mail" -> {
                ft.detach(contactTabFragment!!)
                    .detach(callHistoryTabFragment!!)
                    .detach(dialPadTabFragment!!)
                    .detach(settingsTabFragment!!)
                    .detach(popLightsTabFragment!!)
                    .attach(purpleMailTabFragment!!)
                    .commitNow()
                true
            }
            "settings" -> {
                ft.detach(contactTabFragment!!)
                    .detach(callHistoryTabFragment!!)
                    .detach(dialPadTabFragment!!)
                    .detach(purpleMailTabFragment!!)
                    .detach(popLightsTabFragment!!)
                    .attach(settingsTabFragment!!)
                    .commitNow()
                true
            }
            "pop_lights" -> {
                ft.detach(contactTabFragment!!)
                    .detach(callHistoryTabFragment!!)
                    .detach(dialPadTabFragment!!)
                    .detach(purpleMailTabFragment!!)
                    .detach(settingsTabFragment!!)
                    .attach(popLightsTabFragment!!)
                    .commitNow()
                true
            }
            else -> false
        }
    }

    /**
     * The tab container in the container view handles back first; if it is not a
     * BackButtonListener or returns false, the activity finishes.
     */
    fun onBackPressed() {
        Logger.i(TAG, "onCreatonBackPressede()")
        val frag = childFragmentManager.findFragmentById(R.id.tab_fragment_container)
        if (frag is BackButtonListener && frag.onBackPressed()) {
            return
        } else {
            activity?.finish()
        }
    }

    /**
     * The Cicerone is stored under this class's simple name; the first call creates it with a
     * DelegateRouter, later calls get the stored one, so the router outlives this fragment's
     * recreation.
     */
    private fun getCicerone(): Cicerone<ResultRouter> {
        return if (localCiceroneHolder.isCiceroneCreated(javaClass.simpleName)) {
            localCiceroneHolder.getCicerone(javaClass.simpleName)
        } else {
            localCiceroneHolder.getCicerone(javaClass.simpleName, createRouter())
        }
    }

    private fun createRouter(): ResultRouter {
        return DelegateRouter()
    }

    override fun onResume() {
        super.onResume()
        Logger.i(TAG, "onResume()")
        // Periodic user sync starts here and is stopped in onPause.
        viewModel.showPopLightsIfExist()
        viewModel.setupEmergencyLocationRequests()
        viewModel.startPeriodicUsersSync()

        // The navigator exists only while resumed; Cicerone holds commands issued while no
        // navigator is set and applies them when this runs.
        getCicerone().navigatorHolder.setNavigator(getNavigator())
        populateDialPadWithURINumber()

        // If the view model reports an incoming call, its extras are passed to a new task running
        // the incoming call activity.
        val acc = viewModel.getIncomingCall()
        acc?.let {
            val incomingCallIntent = Intent(requireContext(), IncomingCallActivity::class.java)
            incomingCallIntent.putExtras(it)
            incomingCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(incomingCallIntent)
        }
    }

    private fun populateDialPadWithURINumber() {
        val intent = requireActivity().intent
        if (intent.data != null) {
            // The whole intent is rendered as a URI and the number taken as its scheme-specific
            // part; for data "tel:5551234" the result is "5551234", because the appended intent
            // fragment is not part of it.
            val uri = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            val number = uri.schemeSpecificPart

            if (number.isNotEmpty()) {
                viewModel.openDialTab()

                val dialPadViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[
                        DialPadViewModel::class.java]
                dialPadViewModel.initNumber(number)
                // Clearing the data stops later resumes from filling the dial pad again.
                intent.data = null
            }
        }
    }

    override fun onPause() {
        Logger.i(TAG, "onPause()")
        viewModel.stopSyncUser()
        // Removed before super.onPause so no command is applied while paused.
        getCicerone().navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun getRouter(): ResultRouter {
        return getCicerone().router
    }

    private fun getNavigator(): Navigator {
        // Forward to "accounts_list" opens the drawer instead of a screen; Replace with a tab key
        // switches tab and, on tablets, clears the details panel with backTo(null), meaning back
        // to its root; other screens go into the panel on tablets or the tab container on phones.
        return object : BaseNavigator(requireActivity(), childFragmentManager) {

            override fun applyForward(forward: Forward) {
                if (forward.screenKey == "accounts_list") {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                    return
                }
                super.applyForward(forward)
            }

            override fun applyReplace(replace: Replace) {
                if (switchTab(replace.screenKey)) {
                    if ((this@MainFragment.activity as MainScreenActivity).isTablet()) {
                        detailsPanelFragment?.getRouter()?.backTo(null)
                    }
                    return
                }
                super.applyReplace(replace)
            }

            override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
                return super.createActivityIntent(screenKey, data)
            }

            override fun getContainerId(): Int {
                return if ((this@MainFragment.activity as MainScreenActivity).isTablet())
                    R.id.panel_details_fragment_container
                else
                    R.id.tab_fragment_container
            }
        }
    }

    fun hideToolbar() {
        (activity as AppCompatActivity?)?.supportActionBar?.let {
            // Only when showing: the content margin is zeroed so it moves up into the toolbar's
            // space.
            if (it.isShowing) {
                it.hide()
                val params = binding.rootMainContentContainer.layoutParams
                (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
            }
        }
    }

    private fun showToolbar() {
        (activity as AppCompatActivity?)?.supportActionBar?.let {
            if (!it.isShowing) {
                it.show()
                val params = binding.rootMainContentContainer.layoutParams
                // The top margin equals the theme's actionBarSize, keeping content below the
                // toolbar; a missing attribute gives 0.
                val styledAttributes =
                    requireActivity().obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                (params as ConstraintLayout.LayoutParams).setMargins(0,
                    styledAttributes.getDimensionPixelSize(0, 0),
                    0,
                    0)
                styledAttributes.recycle()
            }
        }
    }

    fun setTitle(titleId: Int) {
        // A title id of 0 keeps the previous title text.
        if (titleId == 0) return
        (activity as AppCompatActivity?)?.supportActionBar?.let {
            binding.toolbarContainer.toolbarTitle.setText(titleId)
        }
    }

    private fun setUpButton(enable: Boolean) {
        (activity as AppCompatActivity?)?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(enable)
        }
    }

    private fun showAddAccount(state: Boolean) {
        binding.toolbarContainer.toolbarAddAccount.isVisible = state
        // The click listener is set again on every state emission, each replacing the last.
        binding.toolbarContainer.toolbarAddAccount.setOnClickListener {
            viewModel.addAccount()
        }
    }

    private fun showAccountAvatar(state: Boolean) {
        binding.toolbarContainer.accountAvatarView.isVisible = state
    }

    /**
     * On tablets, screens other than tabs and the drawer list open in the details panel; with one
     * or more entries already in its stack the top is replaced, so the panel stays one screen deep
     * rather than growing.
     */
    override fun navigateTo(screenKey: String, data: Any?): Boolean {
        val isTablet = (activity as MainScreenActivity).isTablet()
        val shouldDelegateNavigation = isTablet && !isTabSwitching(screenKey)
                && screenKey != "accounts_list"
        if (shouldDelegateNavigation) {
            detailsPanelFragment?.run {
                if (childFragmentManager.backStackEntryCount >= 1) getRouter().replaceScreen(screenKey, data)
                else getRouter().navigateTo(screenKey, data)
            }
        }
        return shouldDelegateNavigation
    }

    override fun replaceScreen(screenKey: String, data: Any?): Boolean {
        val isTablet = (activity as MainScreenActivity).isTablet()
        // Same rule as navigateTo, but "accounts_list" is not excluded here.
        val shouldDelegateNavigation = isTablet && !isTabSwitching(screenKey)
        if (shouldDelegateNavigation) {
            detailsPanelFragment?.getRouter()?.replaceScreen(screenKey, data)
        }
        return shouldDelegateNavigation
    }

    override fun newRootScreen(screenKey: String, data: Any?): Boolean {
        val isTablet = (activity as MainScreenActivity).isTablet()
        val shouldDelegateNavigation = isTablet && !isTabSwitching(screenKey)
        if (shouldDelegateNavigation) {
            detailsPanelFragment?.getRouter()?.newRootScreen(screenKey, data)
        }
        return shouldDelegateNavigation
    }

    override fun backTo(screenKey: String): Boolean {
        val isTablet = (activity as MainScreenActivity).isTablet()
        // Every backTo is forwarded on tablets, whatever the key.
        val shouldDelegateNavigation = isTablet
        if (shouldDelegateNavigation) {
            detailsPanelFragment?.getRouter()?.backTo(screenKey)
        }
        return shouldDelegateNavigation
    }

    override fun exit(): Boolean {
        val isTablet = (activity as MainScreenActivity).isTablet()
        // Exit goes to the panel only when it has back stack entries; a missing panel counts as 0,
        // so the router handles exit itself.
        val shouldDelegateNavigation = isTablet
                && (detailsPanelFragment?.childFragmentManager?.backStackEntryCount ?: 0) > 0
        if (shouldDelegateNavigation) {
            detailsPanelFragment?.getRouter()?.exit()
        }
        return shouldDelegateNavigation
    }

    override fun navigateWithResult(screenKey: String?, view: ResultView?, navigateCode: Int, data: Any?): Boolean {
        val isTablet = (activity as MainScreenActivity).isTablet()
        // Every result navigation is forwarded on tablets.
        val shouldDelegateNavigation = isTablet
        if (shouldDelegateNavigation) {
            detailsPanelFragment?.getRouter()
                ?.navigateWithResult(screenKey, view, navigateCode, data)
        }
        return shouldDelegateNavigation
    }

    /**
     * Tab keys plus "dial_pad_keyboard" are never sent to the details panel.
     */
    private fun isTabSwitching(screenKey: String): Boolean {
        return when (screenKey) {
            "contacts",
            "call_history",
            "dial_pad",
            "purple_mail",
            "settings",
            "dial_pad_keyboard",
            "pop_lights",
            -> true
            else -> false
        }
    }

    /**
     * Reuses the list restored under its tag after recreation; otherwise adds a new one to the
     * drawer's container.
     */
    private fun attachAccountList() {
        val childFm = childFragmentManager
        val tag = "accounts_list"
        val fragmentByTag = childFm.findFragmentByTag(tag)
        accountListFragment = fragmentByTag as AccountListFragment?
        if (accountListFragment == null) {
            accountListFragment = AccountListFragment()
            childFm.beginTransaction()
                .add(R.id.account_list_container,
                    accountListFragment!!,
                    tag)
                .attach(accountListFragment!!)
                .commitNow()
        }
    }
}

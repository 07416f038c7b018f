/*
 * Renders a settings screen from a SettingsViewModel and sends the user's taps back to it. The
 * view model drives the screen through three streams. A state stream redraws every row on each
 * emission. An actions stream opens option dialogs, confirmations, progress, snackbars, or
 * recreates the activity. A navigation stream is mapped onto Navigation component destinations.
 * Most option dialogs return the chosen item's text, and the view model then emits new state.
 * onResume starts the view model's SIP, user and labs-mode observations and onPause stops the SIP
 * and labs-mode ones. Results from the audio-device picker and the permission wizard come back
 * through fragment result listeners registered on the enclosing MainFragment.
 */
package us.dorvobex.purplevrs.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentSettingsBinding
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.E911Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BackButtonListener
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainFragmentDirections
import us.dorvobex.purplevrs.utils.nonNullObserve

/**
 * Implements BackButtonListener so a host can hand back presses to this tab; onBackPressed below
 * always consumes them and lets the view model decide what happens.
 */
class SettingsFragment : BaseTabContentFragment(), BackButtonListener {
    /**
     * Filled by AndroidSupportInjection.inject in onCreate; it must be set before
     * settingsViewModel is first read, because the viewModels delegate calls this factory lazily
     * on first access.
     */
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes such as the activity recreation done by applyTheme and applyAppLanguage.
     */
    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so every show* method must run
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Ignores both the request key and the result bundle; any result from the audio-device picker
     * just makes the view model reload settings, so the new input or output name reaches the state
     * stream.
     */
    private val audioDeviceSelectionListener = { _: String, _: Bundle ->
        settingsViewModel.updateSettings()
    }

    /**
     * Removes its own "WizardStep" registration before reporting, so each permission-wizard
     * navigation delivers at most one result; the registration is made just before navigating to
     * WizardRequestPermissionsDestination.
     */
    private val requestContactPermissionListener = { _: String, _: Bundle ->
        getMainFragment(this)?.clearFragmentResultListener("WizardStep")
        settingsViewModel.onContactPermissionResult()
    }

    /**
     * Walks up the parentFragment chain recursively and returns the first MainFragment, which can
     * be frag itself, or null once a fragment has no parent. Example: from Settings, through a tab
     * container, to MainFragment takes two hops and returns the MainFragment.
     */
    private fun getMainFragment(frag: Fragment?): MainFragment? {
        return when {
            frag == null -> {
                null
            }
            frag is MainFragment -> {
                frag
            }
            else -> {
                getMainFragment(frag.parentFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any view-model access so that
        // viewModelFactory is set when the delegate first needs it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Requires the direct parent to be a RouterProvider with a non-null router; otherwise the
        // cast throws ClassCastException or the !! throws NullPointerException. init is called
        // before any observer is attached.
        val router = (parentFragment as RouterProvider).router!!
        settingsViewModel.init(router)
        // Observed with the fragment itself as lifecycle owner, so actions are delivered from
        // onCreate until onDestroy rather than only while the view exists. Each action either
        // calls a local helper or shows a short snackbar with the message it carries.
        settingsViewModel.actions.nonNullObserve(this) {
            when (it) {
                is SettingsViewModel.ShowProgress -> showProgress()
                is SettingsViewModel.HideProgress -> hideProgress()
                is SettingsViewModel.HideVCOinputs -> hideVCOinputs()
                is SettingsViewModel.ShowVCOinputs -> showVCOinputs()
                is SettingsViewModel.RequestScreenshot -> requestScreenshot()
                is SettingsViewModel.ShowSetDefaultGreetingAlert -> showSetDefaultGreetingAlert()
                is SettingsViewModel.ShowAddAccount -> showAddAccount()
                is SettingsViewModel.ApplyAppLanguage -> applyAppLanguage()
                is SettingsViewModel.ApplyTheme -> applyTheme()
                is SettingsViewModel.ShowInterpreterLanguages -> showInterpreterLanguagesList(it.languages)
                is SettingsViewModel.ShowChatPreviewLinesOptionsList -> showChatPreviewLinesOptionsList(it.data)
                is SettingsViewModel.ShowFireflyOptions -> showFireflyOptions(it.data)
                is SettingsViewModel.ShowPurplemailGreetingOptions -> showPurplemailGreetingOptions(it.data)
                is SettingsViewModel.ShowThemeList -> showThemeList(it.data)
                is SettingsViewModel.ShowContactListSourceOptions -> showContactListSourceOptions(it.data)
                is SettingsViewModel.ShowDefaultTabOptions -> showOpenScreenList(it.data)
                is SettingsViewModel.ShowContactSortOptions -> showContactSortOptions(it.data)
                is SettingsViewModel.ShowAppLanguages -> showAppLanguagesList(it.data)
                is SettingsViewModel.ShowSubmitReportError -> showSubmitReportErrorDialog()
                is BaseViewModel.ShowSnackbarAction -> Snackbar.make(requireView(), it.message, Snackbar.LENGTH_SHORT).show()
            }
        }
        // Each emission rewrites every bound row from one state snapshot, so a row's displayed
        // value always reflects the most recent state and never a partial update.
        settingsViewModel.state.nonNullObserve(this) {
            showSIPConnectionStatus(it.connectionInfo, it.registrationStatus)
            // Calls the two-argument overload, which fills the VCO number and extension fields;
            // the no-argument showVCOinputs only changes the container's visibility.
            showVCOinputs(it.vcoNumber, it.vcoExt)
            showInterpreterLanguage(it.viLanguage)
            showAnnounceRelay(it.isAnnounceRelay)
            // Setting the text here fires the TextWatcher from initViews; the view model ignores
            // the same instructions handed back through onSpecialInstructionsTextChanged.
            showSpecialInstructions(it.specialInstructions)
            showIncomingCallAudio(it.micOn)
            showIncomingCallVideo(it.videoOn)
            showVCOtypeSetting(it.vcoType)
            showVCONumber(it.vcoNumber)
            showVCOExt(it.vcoExt)
            showChatPreviewLinesSetting(it.chatPreviewLines)
            showOpenScreenSetting(it.openedScreenSetting)
            showClearNumberHistoryLookup(it.isClearNumberHistoryLookup)
            showSelectedTheme(it.selectedThemeName)
            showContactSort(it.contactsSort)
            showContactListSetting(it.contactListSetting)
            showGreetingType(it.greetingType)
            showFirefly(it.firefly)
            showFireflyConnectionStatus(it.fireflyConnectionStatus)
            showAppLanguage(it.appLanguage)
            showLabsMode(it.labsMode)
            showShowDebugTools(it.debugTools)
            // When reporting is disabled, the issue report row is removed from layout with GONE
            // rather than only hidden.
            binding.issueReportItem.visibility = if (it.issueReportingEnabled) View.VISIBLE else View.GONE
            // The demo tools section title and its single item share the vriToolsEnabled flag, so
            // they appear and disappear together.
            binding.demoToolsSectionTitle.isVisible = it.vriToolsEnabled
            binding.candyflossDemoConfigurationItem.isVisible = it.vriToolsEnabled
            showSendPortraitVideo(it.sendPortraitVideoVisibility, it.sendPortraitVideo)
            // A null device name falls back to a generic "unknown" string; the echo suppressor
            // line below maps its boolean to the On or Off string.
            binding.audioInputItemValueTv.text = it.audioInput ?: getString(R.string.setting_audio_input_output_unknown_value)
            binding.audioOutputItemValueTv.text = it.audioOutput ?: getString(R.string.setting_audio_input_output_unknown_value)
            binding.echoSuppressorItemValueTv.text = getString(if (it.echoSuppressor) R.string.on else R.string.off)
            // Places the warning icon in the end (right) drawable slot when consent needs
            // attention; passing null there removes any icon shown earlier.
            binding.e911AddressItemTv.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                if (it.eslConsentRequiresAttention) ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_16) else null, null
            )
        }

        // The androidx setFragmentResultListener extension registers on the given fragment's
        // parentFragmentManager, so this listens on MainFragment's manager under the key the
        // audio-device picker answers to. If no MainFragment is found, nothing is registered.
        getMainFragment(this)?.setFragmentResultListener("REQUEST_AUDIO_DEVICE_SELECTION", audioDeviceSelectionListener)
    }

    private fun showShowDebugTools(debugTools: Boolean) {
        binding.debugToolsItem.visibility = if (debugTools) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onCreate, so the listener does not outlive
        // this fragment.
        getMainFragment(this)?.clearFragmentResultListener("REQUEST_AUDIO_DEVICE_SELECTION")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone so the destroyed view tree is not held by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click and text listeners are wired before the navigation observer is attached.
        initViews()

        // Observed with viewLifecycleOwner, so navigation events are handled only while the view
        // exists and the observer is removed with it.
        settingsViewModel.navigation.observe(
            viewLifecycleOwner,
            { destination ->
                when (destination) {
                    is LaunchDestination -> {
                        // Pops everything up to and including the current destination, so back
                        // from the launch screen does not return here; currentDestination!! throws
                        // if the controller has no current destination.
                        Navigation.findNavController(requireView()).navigate(
                            R.id.launch_screen,
                            null,
                            NavOptions.Builder().setPopUpTo(findNavController().currentDestination!!.id, true).build()
                        )
                    }
                    is CallDestination -> {
                        // Uses the view passed to onViewCreated, which the lambda captures, to
                        // find the nav controller.
                        Navigation.findNavController(view).navigate(
                            R.id.action_main_screen_to_call_screen,
                            Bundle().apply {
                                // The call screen reads the parcelable CallInfo under this literal
                                // key, so the two strings must match.
                                putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo)
                            }
                        )
                    }
                    is AddAccountDestination -> {
                        findNavController().navigate(R.id.action_main_screen_to_add_account)
                    }
                    is E911Destination -> {
                        findNavController().navigate(R.id.action_main_screen_to_e911_address)
                    }
                    is WizardRequestPermissionsDestination -> {
                        // The listener is registered before navigating so a result from the
                        // permission screen cannot arrive unheard; the listener clears it again
                        // when it fires.
                        getMainFragment(this)?.setFragmentResultListener("WizardStep", requestContactPermissionListener)
                        // Passes explanation, denied explanation and permission through the
                        // generated MainFragmentDirections, with null for the fourth argument.
                        findNavController().navigate(
                            MainFragmentDirections.actionMainScreenToRequestPermissions(
                                destination.explanation,
                                destination.deniedExplanation,
                                destination.permission,
                                null
                            )
                        )
                    }
                }
            }
        )
        // The callback is added with enabled set to false and is not stored, so this code never
        // switches it on. Being tied to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            onBackPressed()
        }
    }

    /**
     * Wires every row once per view. Rows that open a choice go through onClick, which dispatches
     * by view id. Toggle rows hand their current checked state straight to the view model.
     */
    private fun initViews() {
        binding.issueReportItem.setOnClickListener {
            onIssueReportClick()
        }
        // Reports every text change, including the programmatic setText in
        // showSpecialInstructions; only onTextChanged does work, and the before/after callbacks
        // are empty.
        binding.specialInstructionsItemEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                settingsViewModel.onSpecialInstructionsTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        binding.interpreterLanguageItemLl.setOnClickListener {
            onClick(it)
        }
        binding.announceRelayItem.setOnClickListener {
            // isChecked is read inside the click listener, so the view model receives the row's
            // checked state as it stands after the click.
            settingsViewModel.onAnnounceReplayClick(binding.announceRelayItem.isChecked)
        }
        binding.vcoItemLl.setOnClickListener {
            onClick(it)
        }
        binding.incomingCallAudioItem.setOnClickListener {
            settingsViewModel.onIncomingCallAudioSettingClick(binding.incomingCallAudioItem.isChecked)
        }
        binding.incomingCallVideoItem.setOnClickListener {
            settingsViewModel.onIncomingCallVideoSettingClick(binding.incomingCallVideoItem.isChecked)
        }
        binding.chatPreviewLinesItemLl.setOnClickListener {
            onClick(it)
        }
        binding.openScreenItemLl.setOnClickListener {
            onClick(it)
        }
        binding.e911AddressItemTv.setOnClickListener {
            onClick(it)
        }
        binding.enableIntegratedCallingItem.setOnClickListener {
            showEnableIntegratingCalling(binding.enableIntegratedCallingItem.isChecked)
        }
        binding.clearNumberLookupHistoryItem.setOnClickListener {
            settingsViewModel.onClearNumberHistoryLookupSettingClick(binding.clearNumberLookupHistoryItem.isChecked)
        }
        binding.themeItemLl.setOnClickListener {
            onClick(it)
        }
        binding.blockedNumbersItem.setOnClickListener {
            settingsViewModel.onBlockedNumbersClick()
        }
        binding.sortContactsItemLl.setOnClickListener {
            onClick(it)
        }
        binding.purplemailGreetingItemLl.setOnClickListener {
            onClick(it)
        }
        binding.helpItemTv.setOnClickListener {
            onClick(it)
        }
        binding.aboutItemTv.setOnClickListener {
            onClick(it)
        }
        binding.fireflyItemLl.setOnClickListener {
            onClick(it)
        }
        binding.contactSourceItemLl.setOnClickListener {
            onClick(it)
        }
        binding.appLanguageItemLl.setOnClickListener {
            onClick(it)
        }
        binding.labsModeItemTv.setOnClickListener {
            onClick(it)
        }
        // Like the other toggle rows, this sends the switch's post-click checked state to the view
        // model.
        binding.sendPortraitVideoItem.setOnClickListener {
            settingsViewModel.onSendPortraitVideoSettingClick(binding.sendPortraitVideoItem.isChecked)
        }
        // Navigates straight to the tools destination without going through the view model.
        binding.candyflossDemoConfigurationItem.setOnClickListener {
            findNavController().navigate(R.id.vri_tools)
        }
        // Both audio rows go through onClick, which opens the device picker with an input or
        // output flag.
        binding.audioInputItemLl.setOnClickListener {
            onClick(it)
        }
        binding.audioOutputItemLl.setOnClickListener {
            onClick(it)
        }
    }

    /**
     * The title is set before super.onResume. After it, the view model reloads settings and starts
     * its observations, so the screen refreshes each time it returns to the foreground.
     */
    override fun onResume() {
        showTitle()
        super.onResume()
        settingsViewModel.updateSettings()
        settingsViewModel.observeSIPstate()
        settingsViewModel.observeUser()
        settingsViewModel.observeLabsMode()
        settingsViewModel.displayAccount()
    }

    override fun onPause() {
        // Stops the SIP and labs-mode observations started in onResume; observeUser has no
        // matching unsubscribe here. hideAddAccount hides the add-account control that a
        // ShowAddAccount action may have shown.
        settingsViewModel.unsubscribeSIPstate()
        settingsViewModel.unsubscribeObserveLabsMode()
        hideAddAccount()
        super.onPause()
    }

    private fun showTitle() {
        // mainViewModel comes from BaseTabContentFragment; the title is set on each resume because
        // the tabs share one title.
        mainViewModel.setTitle(R.string.settings_tab_title)
    }

    /**
     * The nullable cast yields null when the fragment is detached, so nothing happens then; a
     * non-null activity of another type would make the cast throw.
     */
    private fun showProgress() {
        (activity as MainScreenActivity?)?.showProgress(R.string.update_setting_progress_title)
    }

    fun hideProgress() {
        (activity as MainScreenActivity?)?.hideProgress()
    }

    /**
     * autoDismiss is false, so the callback dismisses the dialog itself before reporting. The view
     * model receives the item's displayed text and must match on these labels.
     */
    private fun showThemeList(themes: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.theme_item_label)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .items(themes)
            .itemsCallback { dialog, _, _, text ->
                dialog.dismiss()
                // Sends the chosen theme label; a matching ApplyTheme action then recreates the
                // activity.
                settingsViewModel.onThemeSelected(text.toString())
            }.autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Opened from the options menu; only the positive answer calls onConfirmSignOut, and both
     * buttons close the dialog through autoDismiss.
     */
    private fun showSignOutAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.sign_out_alert_title)
            .content(R.string.sign_out_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                settingsViewModel.onConfirmSignOut()
            }
            .show()
    }

    /**
     * Recreating the activity rebuilds all views so a newly selected theme takes effect; with no
     * activity attached nothing happens.
     */
    private fun applyTheme() {
        if (activity != null) {
            activity?.recreate()
        }
    }

    /**
     * Same recreation as applyTheme, here so the newly chosen locale's resources are loaded.
     */
    private fun applyAppLanguage() {
        if (activity != null) {
            activity?.recreate()
        }
    }

    /**
     * Colors the status text by registration event. RegistrationProgress gives yellow,
     * RegistrationOk gives green, and every other event gives red. A null info clears the text.
     */
    private fun showSIPConnectionStatus(info: String?, event: RegistrationEvent) {
        var color = Color.RED
        when (event) {
            RegistrationEvent.RegistrationProgress -> {
                color = Color.YELLOW
            }
            RegistrationEvent.RegistrationOk -> {
                color = Color.GREEN
            }
            else -> {
                color = Color.RED
            }
        }
        binding.connectionStatusTv.text = info
        binding.connectionStatusTv.setTextColor(color)
    }

    private fun showVCONumber(number: String?) {}

    private fun showVCOExt(number: String?) {}

    /**
     * TextView treats a null text as empty, so a null number clears the field. A non-empty ext
     * such as "12" is passed through the two-line extension format string, and an empty ext stays
     * empty.
     */
    private fun showVCOinputs(phoneNumber: String?, ext: String) {
        binding.vcoNumberEt.setText(phoneNumber)
        binding.vcoExtTv.text = if (ext.isNotEmpty()) getString(R.string.settings_vco_two_line_ext_format, ext) else ext
    }

    private fun hideVCOinputs() {
        // Hides the VCO input container and removes it from layout; showVCOinputs() below shows it
        // again.
        binding.vcoInputsLl.visibility = View.GONE
    }

    private fun showVCOinputs() {
        binding.vcoInputsLl.visibility = View.VISIBLE
    }

    /**
     * Same pattern as the theme list: the callback dismisses explicitly and reports the chosen
     * language's text.
     */
    private fun showInterpreterLanguagesList(languages: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.interpreter_language_item_label)
            .items(languages)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onInterpreterLanguageSelected(text.toString())
            }.autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Reports the chosen app language's label; the view model answers with ApplyAppLanguage, which
     * recreates the activity.
     */
    private fun showAppLanguagesList(languages: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.app_language_item_label)
            .items(languages)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onAppLanguageSelected(text.toString())
            }.autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Reports the chosen opening screen's label, which the state later shows in the open-screen
     * row.
     */
    private fun showOpenScreenList(screens: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.open_screen_item_label)
            .items(screens)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onOpenScreenSelected(text.toString())
            }.autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Reports the chosen sort option's text.
     */
    private fun showContactSortOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.sort_contacts_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { dialog, _, _, text ->
                dialog.dismiss()
                settingsViewModel.onContactsSortSelected(text.toString())
            }.autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showContactSort(sort: String?) {
        binding.sortContactsItemValueTv.text = sort
    }

    /**
     * Unlike the theme and language lists, this callback does not dismiss the dialog itself, and
     * autoDismiss is not set here.
     */
    private fun showContactListSourceOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.contact_source_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { _, _, _, text ->
                settingsViewModel.onContactSourceOptionSelected(text.toString())
            }
            .cancelable(true)
            .canceledOnTouchOutside(true).show()
    }

    private fun showContactListSetting(setting: String?) {
        binding.contactSourceItemValueTv.text = setting
    }

    /**
     * Sends the item's position, not its text. Example: choosing the third option sends 2.
     */
    private fun showPurplemailGreetingOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.purplemail_greeting_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { _, _, id, _ ->
                settingsViewModel.onPurplemailGreetingSelected(id)
            }.autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Only the positive answer calls onConfirmSetDefaultGreeting; both buttons close the dialog
     * through autoDismiss.
     */
    private fun showSetDefaultGreetingAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.default_purple_mail_greeting_alert_title)
            .content(R.string.default_purple_mail_greeting_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ ->
                settingsViewModel.onConfirmSetDefaultGreeting()
            }
            .show()
    }

    /**
     * Passes the chosen option's text, so the view model has to parse or match the label it
     * offered.
     */
    private fun showChatPreviewLinesOptionsList(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.chat_preview_lines_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { _, _, _, text ->
                settingsViewModel.onChatPreviewLinesSelected(text.toString())
            }.autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Handles only the sign-out item, by asking for confirmation first; every other item goes to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sign_out) {
            showSignOutAlert()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the settings menu, which holds the sign-out action, before the default handling
        // runs.
        inflater.inflate(R.menu.settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Dispatches by view id. Unknown ids do nothing. Most ids call one view-model method. The two
     * audio rows open the device picker, whose result comes back through
     * audioDeviceSelectionListener.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.interpreter_language_item_ll -> {
                settingsViewModel.onInterpreterLanguageSettingClick()
            }
            R.id.vco_item_ll -> {
                settingsViewModel.onVcoItemClick()
            }
            R.id.chat_preview_lines_item_ll -> {
                settingsViewModel.onChatPreviewLinesSettingClick()
            }
            R.id.open_screen_item_ll -> {
                settingsViewModel.onOpenScreenSettingClick()
            }
            R.id.e911_address_item_tv -> {
                settingsViewModel.onE911AddressSettingClick()
            }
            R.id.theme_item_ll -> {
                settingsViewModel.onThemeSettingClick()
            }
            R.id.sort_contacts_item_ll -> {
                settingsViewModel.changeContactsSort()
            }
            R.id.purplemail_greeting_item_ll -> {
                settingsViewModel.changePurplemailGreeting()
            }
            R.id.help_item_tv -> {
                settingsViewModel.onNeedHelpClick()
            }
            R.id.about_item_tv -> {
                settingsViewModel.onAboutClick()
            }
            R.id.firefly_item_ll -> {
                settingsViewModel.onFireflyClick()
            }
            R.id.contact_source_item_ll -> {
                settingsViewModel.onContactSourceClick()
            }
            R.id.app_language_item_ll -> {
                settingsViewModel.onAppLanguageClick()
            }
            R.id.labs_mode_item_tv -> {
                settingsViewModel.onLabsFeaturesItemClick()
            }
            R.id.audio_input_item_ll -> {
                findNavController().navigate(
                    R.id.action_main_screen_to_select_audio_device,
                    Bundle().apply {
                        // true asks the picker for an input device; the audio-output branch below
                        // passes false for an output device.
                        putBoolean("AUDIO_DEVICE_SELECTION_IS_INPUT", true)
                    }
                )
            }
            R.id.audio_output_item_ll -> {
                findNavController().navigate(
                    R.id.action_main_screen_to_select_audio_device,
                    Bundle().apply {
                        putBoolean("AUDIO_DEVICE_SELECTION_IS_INPUT", false)
                    }
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so the back press counts as consumed whatever the view model does
        // with it.
        settingsViewModel.onBackPressed()
        return true
    }

    private fun showChatPreviewLinesSetting(value: String?) {
        binding.chatPreviewLinesItemValueTv.text = value
    }

    private fun showInterpreterLanguage(language: String?) {
        binding.interpreterLanguageItemValueTv.text = language
    }

    private fun showAnnounceRelay(isChecked: Boolean) {
        binding.announceRelayItem.isChecked = isChecked
    }

    private fun showSpecialInstructions(instructions: String?) {
        // setText fires the TextWatcher from initViews before the cursor is moved.
        binding.specialInstructionsItemEt.setText(instructions)
        // Moves the cursor to the end of the new text; length() is read after setText, so it
        // matches the new content.
        binding.specialInstructionsItemEt.setSelection(binding.specialInstructionsItemEt.length())
    }

    private fun showIncomingCallAudio(isChecked: Boolean) {
        binding.incomingCallAudioItem.isChecked = isChecked
    }

    private fun showIncomingCallVideo(isChecked: Boolean) {
        binding.incomingCallVideoItem.isChecked = isChecked
    }

    private fun showVCOtypeSetting(option: Int) {
        // Maps 0 to Off, 1 to one-line VCO and 2 to two-line VCO; any other value, for example -1
        // or 3, also shows Off.
        binding.vcoItemValueTv.text = when (option) {
            0 -> getString(R.string.off)
            1 -> getString(R.string.one_line_vco)
            2 -> getString(R.string.two_line_vco)
            else -> getString(R.string.off)
        }
    }

    private fun showOpenScreenSetting(screenName: String?) {
        binding.openScreenItemValueTv.text = screenName
    }

    private fun showEnableIntegratingCalling(isChecked: Boolean) {
        // Writes the switch's checked state from the given flag.
        binding.enableIntegratedCallingItem.isChecked = isChecked
    }

    private fun showSendPortraitVideo(featureVisible: Boolean, state: Boolean) {
        // Visibility and checked state are set independently, so a hidden switch still carries the
        // checked state from the latest emission.
        binding.sendPortraitVideoItem.visibility = if (featureVisible) View.VISIBLE else View.GONE
        binding.sendPortraitVideoItem.isChecked = state
    }

    private fun showClearNumberHistoryLookup(isChecked: Boolean) {
        binding.clearNumberLookupHistoryItem.isChecked = isChecked
    }

    private fun showSelectedTheme(theme: String?) {
        binding.themeItemValueTv.text = theme
    }

    private fun showGreetingType(greetingType: String?) {
        binding.purplemailGreetingItemValueTv.text = greetingType
    }

    private fun showFirefly(state: Boolean) {
        // Removes the whole Firefly row from layout when the feature is off.
        binding.fireflyItemLl.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun showFireflyConnectionStatus(connectionStatus: Boolean) {
        // Maps the boolean to the Connected or Disconnected string.
        binding.fireflyItemValueTv.text = getString(if (connectionStatus) R.string.connected else R.string.disconnected)
    }

    private fun showFireflyOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.firefly_item_label)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { _, _, _, text ->
                settingsViewModel.onFireflyOptionSelected(text.toString())
            }.autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showAppLanguage(language: String?) {
        binding.appLanguageItemValueTv.text = language
    }

    private fun showAddAccount() {
        // Shows the add-account control and hides the account avatar; hideAddAccount turns only
        // the add-account control back off.
        mainViewModel.showAddAccount(true)
        mainViewModel.showAccountAvatar(false)
    }

    private fun hideAddAccount() {
        mainViewModel.showAddAccount(false)
    }

    private fun showLabsMode(state: Boolean) {
        // The labs row appears only while labs mode is on.
        binding.labsModeItemTv.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Shown on a ShowSubmitReportError action, with a single OK button and no callback.
     */
    private fun showSubmitReportErrorDialog() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.submit_report_error)
            .content(R.string.missing_screen_capture_permission)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun onIssueReportClick() {
        // Inflated with a null root, so the custom view gets default layout parameters inside the
        // dialog.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_issue_report, null)
        // The screenshot switch is hidden and forced off, so attachScreenshot read on the positive
        // button is always false in this dialog.
        view.findViewById<SwitchCompat>(R.id.attachScreenshot).apply {
            visibility = View.GONE
            isChecked = false
        }
        // Fills the alert's format string with the Send button label and the privacy policy link
        // string.
        view.findViewById<TextView>(R.id.logs_sending_alert).text = getString(
            R.string.issue_report_dialog_logs_alert,
            getString(R.string.issue_report_dialog_send),
            getString(R.string.privacy_policy_link)
        )
        MaterialDialog.Builder(requireContext())
            .title(R.string.issue_report_title)
            .customView(view, true)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .positiveText(R.string.issue_report_dialog_send)
            .negativeText(R.string.cancel_dialog)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .onPositive { dialog, _ ->
                val comment = dialog.customView!!.findViewById<EditText>(R.id.commentInputEditText).text.toString()
                // Reads the hidden switch, so this is always false here; the comment text is read
                // as typed and may be empty.
                val attachScreenshot = dialog.customView!!.findViewById<SwitchCompat>(R.id.attachScreenshot).isChecked
                // Hands the comment and flag to the view model. A RequestScreenshot action can
                // come back from it, which leads to requestScreenshot below.
                settingsViewModel.startIssueReport(comment, attachScreenshot)
            }
            .show()
    }

    fun requestScreenshot() {
        // Asks the system for screen-capture consent; the user's answer comes back through
        // onActivityResult under SCREENSHOT_REQUEST.
        val mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), SCREENSHOT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SCREENSHOT_REQUEST) {
            // Passes the raw result code and intent, so a declined or cancelled request reaches
            // the view model unchanged for it to handle.
            settingsViewModel.addScreenshot(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val TAG = "Settings.UI"
        /**
         * This request code only has to differ from other request codes this fragment uses;
         * onActivityResult matches results on it.
         */
        private const val SCREENSHOT_REQUEST: Int = 111
    }
}

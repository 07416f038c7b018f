/*
 * Shows the dial pad screen. It draws DialPadViewModel state into the bound views and sends taps,
 * long presses and hardware key events back to that view model as digit, erase, call and
 * navigation requests. The binding exists only between onCreateView and onDestroyView. The
 * key-event subscription starts at the end of onViewCreated and is disposed in onDestroyView.
 * Navigation destinations reach onNavigation from outside and are routed through the enclosing
 * MainFragment. The dial pad view model is scoped to the main_screen graph, so it outlives this
 * view, and mainViewModel is shared at activity scope.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentKeyboardBinding
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.navigation.AccountListDestination
import us.dorvobex.purplevrs.navigation.AddNumberToContactDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateNewContactDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.NumberLookupDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.common.IKeyEventProvider
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.main.MainFragmentDirections
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.purplevrs.utils.navGraphViewModels

class KeyboardFragment : Fragment() {

    companion object {
        private const val TAG = "Keyboard.UI"
    }

    private var _binding: FragmentKeyboardBinding? = null
    private var keyEventsDisposable: Disposable? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so every fragment that asks for MainViewModel the same way gets this
     * instance. The injected factory must already be set when this is first read.
     */
    private val mainViewModel: MainViewModel by viewModels({ requireActivity() }) { viewModelFactory }
    /**
     * Scoped to the main_screen navigation graph, found through the activity's nav_host_fragment
     * controller. The instance survives this view's destruction and is shared by other fragments
     * in that graph.
     */
    val dialPadViewModel: DialPadViewModel by navGraphViewModels(
        R.id.main_screen,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }
    private var screenDencity: Float = 1.0f
    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before either view model delegate can be
        // read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKeyboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before observing, because LiveData can deliver the current state
        // as soon as the view lifecycle starts.
        initViews()
        dialPadViewModel.state.observe(viewLifecycleOwner) { viewState ->
            Logger.i(TAG, "state: $viewState")
            with(binding) {
                // input field
                addIv.isEnabled = viewState.addButtonEnabled
                // numpad
                setCallEnable(viewState.dialButtonEnabled)
                // The whole field is replaced on every state emission, so the input always mirrors
                // the view model's number and never holds its own edits.
                phoneNumberInput.setText(NumberUtil.getFormattedPhoneNumber(viewState.number))
                accountAvatarView.visibility = if (viewState.showAccountAvatar) View.VISIBLE else View.GONE
                vriOnTheFly.visibility = if (viewState.showVriOnTheFly) View.VISIBLE else View.GONE
                // The label is looked up by id and given the button's visibility, so label and
                // button appear and disappear together.
                root.findViewById<View>(R.id.vri_on_the_fly_tv).visibility = vriOnTheFly.visibility
                accountAvatarView.setInitials(viewState.accountInitials)
                accountAvatarView.setAvatar(viewState.accountAvatar)
            }

        }

        // Action types not matched below are ignored.
        dialPadViewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is DialPadViewModel.ShowPopLightsIfNeededAction -> {
                    // The message reports the new feature state: popLightFeatureState true picks
                    // the enabled string, false picks the disabled one. After that, mainViewModel
                    // is asked to show the lights.
                    Toast.makeText(
                        context,
                        getString(
                            if (action.popLightFeatureState) R.string.pop_light_feature_enabled
                            else R.string.pop_light_feature_disabled
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    mainViewModel.showPopLightsIfExist()
                }
                is BaseViewModel.ShowSnackbarAction -> {
                    Snackbar.make(requireView(), action.message, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
        observeKeyEvent()
    }

    /** Handles the dial pad's destinations; DialPadFragment, which observes them, hands each on here. */
    fun onNavigation(destination: Destination) {
        // Only CallDestination avoids the view hierarchy. Every other branch needs a MainFragment
        // ancestor and does nothing when none is found.
        when (destination) {
            is CallDestination -> {
                mainViewModel.call(destination.callInfo)
            }
            is NumberLookupDestination -> {
                // Navigates with MainFragment's controller so the main_screen action id resolves.
                // It is skipped when that fragment has no view.
                getMainFragment(this)?.let { mainFragment ->
                    mainFragment.view?.let { mainView ->
                        Navigation.findNavController(mainView).navigate(R.id.action_main_screen_to_number_lookup)
                    }
                }
            }
            is AccountListDestination -> {
                (getMainFragment(this) as RouterProvider?)?.router?.navigateTo("accounts_list")
            }
            is AddNumberToContactDestination -> {
                (getMainFragment(this) as RouterProvider?)?.router?.navigateTo("add_to_existing_contact", destination.number)
            }
            is CreateNewContactDestination -> {
                (getMainFragment(this) as RouterProvider?)?.router?.navigateTo("create_contact_with_number", destination.number)
            }
            is WizardRequestPermissionsDestination -> {
                // The listener is registered on MainFragment before navigating, so the permission
                // screen's "WizardStep" result is delivered there.
                getMainFragment(this)?.setFragmentResultListener(
                    "WizardStep", requestLocationPermissionListener
                )
                getMainFragment(this)?.findNavController()?.navigate(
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

    /**
     * The result bundle is not read. The listener removes its own registration, so later results
     * under that key are not handled until the next request registers it again. It then hands
     * control to the view model.
     */
    private val requestLocationPermissionListener =
        { requestKey: String, bundle: Bundle ->
            getMainFragment(this)?.clearFragmentResultListener("WizardStep")
            dialPadViewModel.onLocationPermissionResult()
        }

    private fun observeKeyEvent() {
        // Nothing is subscribed unless the host context implements IKeyEventProvider. In that case
        // hardware keys have no effect here.
        if (requireContext() is IKeyEventProvider) {
            keyEventsDisposable = (context as IKeyEventProvider).keyEvents
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ keyEvent: KeyEvent ->
                    Logger.i(TAG, "KeyProvider event: $keyEvent")
                    // Top-row and numpad codes map to the same digit, so KEYCODE_5 and
                    // KEYCODE_NUMPAD_5 both dial 5. DEL removes one digit, and every other key is
                    // ignored. An error is printed and ends the subscription.
                    when (keyEvent.keyCode) {
                        KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_NUMPAD_0 -> {
                            dialPadViewModel.dialDigit(0)
                        }
                        KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_NUMPAD_1 -> {
                            dialPadViewModel.dialDigit(1)
                        }
                        KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_NUMPAD_2 -> {
                            dialPadViewModel.dialDigit(2)
                        }
                        KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_NUMPAD_3 -> {
                            dialPadViewModel.dialDigit(3)
                        }
                        KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_NUMPAD_4 -> {
                            dialPadViewModel.dialDigit(4)
                        }
                        KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_NUMPAD_5 -> {
                            dialPadViewModel.dialDigit(5)
                        }
                        KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_NUMPAD_6 -> {
                            dialPadViewModel.dialDigit(6)
                        }
                        KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7 -> {
                            dialPadViewModel.dialDigit(7)
                        }
                        KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_NUMPAD_8 -> {
                            dialPadViewModel.dialDigit(8)
                        }
                        KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_9 -> {
                            dialPadViewModel.dialDigit(9)
                        }
                        KeyEvent.KEYCODE_DEL -> {
                            dialPadViewModel.removeDigit()
                        }
                    }
                }, Throwable::printStackTrace)
        }
    }

    private fun unsubscribeKeyEvent() {
        // The disposable stays null when the context provided no key events, and the safe call
        // covers that case.
        keyEventsDisposable?.dispose()
    }

    /**
     * Walks up parentFragment links until it finds a MainFragment or runs out of parents. If the
     * grandparent is the MainFragment, the search takes two recursive steps.
     */
    private fun getMainFragment(fragment: Fragment?): MainFragment? {
        return when {
            fragment == null -> null
            fragment is MainFragment -> fragment
            else -> getMainFragment(fragment.getParentFragment())
        }
    }

    private fun initViews() {
        initDialButtons()
        screenDencity = resources.displayMetrics.density
        // The long press is consumed and opens an action mode whose menu stays empty, which
        // replaces the view's default long-press handling. The mode is floating on API 23 and
        // above.
        binding.phoneNumberInput.setOnLongClickListener {
            val callback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode) {}
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.startActionMode(callback, ActionMode.TYPE_FLOATING)
            } else {
                it.startActionMode(callback)
            }
            true
        }
        // Acts only on ACTION_UP, and only when the unformatted input equals a fixed digit string.
        // In that case the event is consumed. Otherwise false is returned, so the switch keeps its
        // normal touch handling.
        binding.popLightFeatureSwitcher.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP &&
                "7675448".equals(
                    other = NumberUtil.unformatNumber(binding.phoneNumberInput.text.toString()),
                    ignoreCase = true
                )
            ) {
                dialPadViewModel.turnPopLightFeatureIfNeeded()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        binding.vriOnTheFly.setOnClickListener {
            getMainFragment(this)?.let { mainFragment ->
                mainFragment.view?.let { mainFragmentView ->
                    Navigation.findNavController(mainFragmentView).navigate(R.id.action_main_screen_to_vri_on_the_fly)
                }
            }
        }
        binding.keySearch.setOnClickListener { dialPadViewModel.goToSearch() }
        binding.keyOptions.setOnClickListener { onOptionsClicked() }
        binding.addIv.setOnClickListener { onAddClicked() }
        // A tap removes one digit, while a long press clears the whole number.
        binding.clearInputIv.setOnClickListener { dialPadViewModel.removeDigit() }
        binding.clearInputIv.setOnLongClickListener {
            dialPadViewModel.eraseAllNumber()
            true
        }
        binding.callIv.setOnClickListener { dialPadViewModel.call() }
        binding.accountAvatarView.setOnClickListener { dialPadViewModel.onAccountAvatarClicked() }
    }

    private fun initDialButtons() {
        with(binding) {
            key0.setOnClickListener { dialPadViewModel.dialDigit(0) }
            key1.setOnClickListener { dialPadViewModel.dialDigit(1) }
            key2.setOnClickListener { dialPadViewModel.dialDigit(2) }
            key3.setOnClickListener { dialPadViewModel.dialDigit(3) }
            key4.setOnClickListener { dialPadViewModel.dialDigit(4) }
            key5.setOnClickListener { dialPadViewModel.dialDigit(5) }
            key6.setOnClickListener { dialPadViewModel.dialDigit(6) }
            key7.setOnClickListener { dialPadViewModel.dialDigit(7) }
            key8.setOnClickListener { dialPadViewModel.dialDigit(8) }
            key9.setOnClickListener { dialPadViewModel.dialDigit(9) }
        }
    }

    /**
     * The call button and the switch are shown as opposites: when calling is disabled, the switch
     * is visible.
     */
    private fun setCallEnable(state: Boolean) {
        binding.callIv.isEnabled = state
        binding.popLightFeatureSwitcher.visibility = if (state) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped. The view model outlives the view, so its options are
        // cleared explicitly, and the key subscription is disposed so no digits are dialed while
        // there is no view.
        _binding = null
        dialPadViewModel.clearOptions()
        unsubscribeKeyEvent()
    }

    private fun onOptionsClicked() {
        val navController = Navigation.findNavController(requireView())
        // Passes this view's current measured height to the settings screen as "requested_height".
        val requestedHeight = requireView().measuredHeight
        val bundle = Bundle().apply {
            putInt("requested_height", requestedHeight)
            // Each checkNotNull throws IllegalStateException if the state has no value yet. Each
            // field is read from the current state at the moment of the click.
            putParcelable(
                "call_options", CallOptions(
                    checkNotNull(dialPadViewModel.state.value).viLanguage,
                    checkNotNull(dialPadViewModel.state.value).vcoNumber,
                    checkNotNull(dialPadViewModel.state.value).vcoExt,
                    checkNotNull(dialPadViewModel.state.value).vcoType,
                    checkNotNull(dialPadViewModel.state.value).specialInstructions,
                    checkNotNull(dialPadViewModel.state.value).isAnnounceRelay
                )
            )
        }
        navController.navigate(R.id.action_dialpad_screen_to_settings_screen, bundle)
    }

    private fun onAddClicked() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.choose_option)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .items(
                requireContext().getString(R.string.add_to_existing_contact),
                requireContext().getString(R.string.create_new_contact),
                getString(android.R.string.cancel)
            )
            .itemsCallback { dialog, itemView, position, text ->
                dialog.dismiss()
                // Positions 0 and 1 map to the two contact choices. Position 2, cancel, only
                // dismisses, which is done by hand above because autoDismiss is false.
                when (position) {
                    0 -> {
                        dialPadViewModel.addNumberToExistingContact()
                    }
                    1 -> {
                        dialPadViewModel.createNewContactWithNumber()
                    }
                }
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }
}

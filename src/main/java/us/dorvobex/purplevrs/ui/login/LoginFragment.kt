/*
 * Connects the login screen's fields and buttons to LoginViewModel and shows whatever the view
 * model emits. User edits reach the view model through text watchers, a checkbox listener and
 * click handlers. The view model replies on three LiveData streams: navigation targets, one-off UI
 * actions such as progress, snackbars and dialogs, and a state object that is written back into
 * the fields. Before navigating, several wizard destinations register a fragment result listener
 * under the "WizardStep" key; when the next screen reports back, the listener removes itself and
 * asks the view model to check the remaining wizard steps.
 */
package us.dorvobex.purplevrs.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.LoginFragmentBinding
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateAccountDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.OpenLinkDestination
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity

class LoginFragment : Fragment() {

    private var _binding: LoginFragmentBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding: LoginFragmentBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, using the injected factory, so it must not be read before
     * onAttach has run injection.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * Forwards each username edit to the view model; the state observer detaches it while writing
     * state back, so that write is not reported as a user edit.
     */
    private val userInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.usernameChanged(s.toString())
        }
    }

    /**
     * Does the same for the password field, and is detached the same way during state writes.
     */
    private val passwordInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.passwordChanged(s.toString())
        }
    }

    /**
     * Reports checkbox toggles; the state observer clears it around its own isChecked write for
     * the same reason as the text watchers.
     */
    private val rememberMeCheckWatcher: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            viewModel.rememberMeChanged(isChecked)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On this screen, back finishes the whole activity instead of popping the navigation
        // stack; the callback is tied to this fragment's lifecycle, so it stops applying once the
        // fragment is destroyed.
        activity?.let { activity ->
            activity.onBackPressedDispatcher?.addCallback(this) {
                this@LoginFragment.activity?.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed and
        // resume for a recreated view.
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            Logger.i(TAG, "navigation $destination")
            when (destination) {
                is MainDestination -> {
                    Navigation.findNavController(view)
                        .navigate(R.id.action_login_screen_to_main_screen)
                }
                is WhatsNewDestination -> {
                    // The listener is registered before navigating, so that the result the next
                    // screen sets under "WizardStep" reaches resultListener.
                    setFragmentResultListener("WizardStep", resultListener)
                    Navigation.findNavController(view)
                        .navigate(R.id.action_login_screen_to_whats_new)
                }
                is CreateAccountDestination -> {
                    Navigation.findNavController(view)
                        .navigate(R.id.action_login_screen_to_create_account)
                }
                is CallDestination -> {
                    val navController = Navigation.findNavController(view)
                    val bundle = Bundle()
                    // The call screen reads the call info from the arguments bundle under this
                    // exact key.
                    bundle.putParcelable("CallInfoExtras.CALL_INFO", destination.callInfo)
                    navController.navigate(R.id.action_login_screen_to_call_screen, bundle)
                }
                is OpenLinkDestination -> {
                    val url = destination.link
                    // Hands the link to another app through an implicit ACTION_VIEW intent instead
                    // of navigating inside this app.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
                is WizardESLFlowDestination -> {
                    setFragmentResultListener("WizardStep", resultListener)
                    val navController = Navigation.findNavController(view)
                    navController.navigate(R.id.wizardRequestESLFlow)
                }
                is WizardRequestPermissionsDestination -> {
                    setFragmentResultListener("WizardStep", resultListener)
                    val navController = Navigation.findNavController(view)
                    // The last argument passes "WizardStep" as the request key, which ties the
                    // permissions screen's result to the listener registered just above.
                    val permissionsAction =
                        LoginFragmentDirections.actionLoginScreenToRequestPermissions(
                            destination.explanation,
                            destination.deniedExplanation,
                            destination.permission,
                            "WizardStep"
                        )
                    navController.navigate(permissionsAction)
                }
            }
        }

        // Carries one-off UI effects; the progress cases go through the hosting MainScreenActivity
        // and do nothing if the fragment is detached.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action $action")
            when (action) {
                is LoginViewModel.ShowProgress -> {
                    (activity as MainScreenActivity?)?.showProgress(action.message)
                }
                is LoginViewModel.HideProgress -> {
                    (activity as MainScreenActivity?)?.hideProgress()
                }
                is LoginViewModel.ShowError -> {
                    showError(action.error)
                }
                is LoginViewModel.ShowEmailPasswordAlert -> {
                    showEmailPasswordAlert()
                }
                is LoginViewModel.ShowErrorAlert -> {
                    showErrorAlert(action.alert)
                }
                is LoginViewModel.ShowMigrationNumberChooser -> {
                    showMigrationNumberChooser(action.numbers)
                }
                is LoginViewModel.ShowNoNumbersForMigrationAlert -> {
                    showNoNumbersForMigrationAlert()
                }
                is LoginViewModel.ShowOpenWebBrowserAlert -> {
                    showOpenWebBrowserAlert(action.link)
                }
                is LoginViewModel.ShowSelfCertificate -> {
                    showSelfCertificate(action.selfCertText, action.userID)
                }
                is LoginViewModel.ShowNoValidNumbersAlertAction -> {
                    showAlert(action.alertMessage)
                }
            }
        }

        // Copies the view model's state into the views; each listener is detached first, so these
        // writes do not reach the view model again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Logger.i(TAG, "state $state")
            with(binding) {
                usernameEt.removeTextChangedListener(userInputWatcher)
                // Replaces the editable's content in place instead of calling setText; if text is
                // null, the field is left as it is.
                usernameEt.text?.replace(0, usernameEt.text?.length ?: 0, state.username)
                usernameEt.addTextChangedListener(userInputWatcher)

                passwordEt.removeTextChangedListener(passwordInputWatcher)
                passwordEt.text?.replace(0, passwordEt.text?.length ?: 0, state.password)
                passwordEt.addTextChangedListener(passwordInputWatcher)

                rememberMeCb.setOnCheckedChangeListener(null)
                // Set while the listener is null, so rememberMeChanged is not called back with the
                // value that just came from state.
                rememberMeCb.isChecked = state.rememberMe
                rememberMeCb.setOnCheckedChangeListener(rememberMeCheckWatcher)

                versionTv.text = state.buildVersion

                // GONE removes the link from layout entirely, not just from sight.
                callCustomCare.visibility = if (state.showCallCustomerCare) View.VISIBLE else View.GONE
            }
        }

        // Runs only on first creation; after recreation with saved state, init is skipped and the
        // observers above receive the view model's latest values instead.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep references to views after they are
        // destroyed; binding then throws until the next onCreateView.
        _binding = null
    }

    /**
     * One-shot handler: it clears its own registration, so a later "WizardStep" result is ignored
     * until a destination registers it again. The result bundle itself is not read.
     */
    private val resultListener: (requestKey: String, result: Bundle) -> Unit =
        { requestKey, _ ->
            Logger.i(TAG, "setFragmentResultListener WizardStep requestKey: $requestKey")
            clearFragmentResultListener("WizardStep")
            viewModel.checkUserWizardSteps()
        }

    private fun initViews() {
        // A single UnderlineSpan instance is applied, full length, to each of the three link
        // labels.
        val underlineSpan = UnderlineSpan()

        var spanStr = SpannableString(getString(R.string.i_forgot_my_password))
        spanStr.setSpan(underlineSpan, 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgotPassTv.text = spanStr

        spanStr = SpannableString(getString(R.string.create_a_new_account))
        spanStr.setSpan(underlineSpan, 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.createAccTv.text = spanStr

        spanStr = SpannableString(getString(R.string.call_customer_care))
        spanStr.setSpan(underlineSpan, 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.callCustomCare.text = spanStr

        binding.rememberMeCb.setOnCheckedChangeListener(rememberMeCheckWatcher)

        // Reads the current field contents directly rather than the last state value.
        binding.signInBtn.setOnClickListener {
            viewModel.signIn(
                binding.usernameEt.text.toString(),
                binding.passwordEt.text.toString(),
                binding.rememberMeCb.isChecked
            )
        }

        binding.forgotPassTv.setOnClickListener {
            // Sends whatever is currently typed as the username; it may be empty.
            viewModel.forgetPassword(binding.usernameEt.text.toString())
        }

        binding.callCustomCare.setOnClickListener {
            // Flavor names containing "z" use the generic customer care string
            val phone = when ("phoenixGeneralProduction".lowercase().contains("z")) {
                true -> getString(R.string.customer_care)
                false -> getString(R.string.purple_customer_care)
            }
            // As written, the tested literal contains no "z", so the false branch runs and phone
            // comes from purple_customer_care.
            viewModel.callCustomerCare(phone)
        }

        binding.createAccTv.setOnClickListener {
            viewModel.createAccount()
        }
    }

    private fun showError(error: String) {
        // Looks up root_cl inside the current view; if the view is gone or the id is not found, no
        // snackbar is shown.
        view?.findViewById<View>(R.id.root_cl)?.let {
            Snackbar.make(it, error, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showErrorAlert(alert: AlertMsg) {
        // An empty title falls back to login_error_title; the message is shown as given.
        val title = if (alert.title.isNotEmpty())
            alert.title else requireContext().getString(R.string.login_error_title)
        MaterialDialog.Builder(requireContext())
            .title(title)
            .content(alert.msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Unlike showErrorAlert, the title is used as given, even when it is empty.
     */
    private fun showAlert(alert: AlertMsg) {
        MaterialDialog.Builder(requireContext())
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

    private fun showEmailPasswordAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.forgot_pass_alert_title)
            .content(R.string.forgot_pass_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Lists the candidate numbers with the first one preselected. The chosen item's text is sent
     * as the username, together with the current password and remember-me values.
     */
    private fun showMigrationNumberChooser(numbers: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.migration_number_chooser_title)
            .items(numbers)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallbackSingleChoice(0) { _, _, _, text ->
                viewModel.signIn(
                    text.toString(),
                    binding.passwordEt.text.toString(),
                    binding.rememberMeCb.isChecked
                )
                // Returning true lets the dialog accept the selection.
                true
            }
            .positiveText(R.string.sign_in)
            .negativeText(R.string.cancel_dialog)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Uses the app's own ok string rather than android.R.string.ok, and has no action beyond
     * closing.
     */
    private fun showNoNumbersForMigrationAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.no_numbers_for_migration_alert_title)
            .content(R.string.no_numbers_for_migration_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.ok)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * The link appears only in the message text; yes calls openForgotPassLink without passing the
     * link, and no or cancel does nothing here.
     */
    private fun showOpenWebBrowserAlert(link: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.open_link_in_browser_alert_title)
            .content(getString(R.string.open_link_in_browser_alert_message, link))
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { dialog, which -> viewModel.openForgotPassLink() }
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Yes accepts the certificate for userID, passing the current field values so the view model
     * can go on with sign-in; no or cancel makes no call.
     */
    private fun showSelfCertificate(selfCertText: String, userID: Long) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.open_link_in_browser_alert_title)
            .content(selfCertText)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { dialog, which ->
                viewModel.acceptSelfCertificate(
                    userID,
                    binding.usernameEt.text.toString(),
                    binding.passwordEt.text.toString(),
                    binding.rememberMeCb.isChecked
                )
            }
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .show()
    }

    companion object {
        /**
         * Tag used for every Logger call in this fragment.
         */
        private const val TAG = "Login.UI"
    }
}

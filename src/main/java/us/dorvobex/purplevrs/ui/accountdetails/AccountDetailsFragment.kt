/*
 * Shows one stored account and passes the user's taps on to AccountDetailsViewModel. The view
 * model is built through the injected factory and initialised with the accountId navigation
 * argument. It then drives the screen through three LiveData streams: state fills the bound views,
 * actions open dialogs, progress, the camera or the gallery chooser, and navigation leaves the
 * screen. A photo comes back by one of two routes: the camera through the takePicture launcher, or
 * the chooser through onActivityResult with REQUEST_CHOOSE_PHOTO. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import butterknife.BindView
import butterknife.OnClick
import butterknife.Unbinder

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView

/**
 * Details of one stored account (argument account_id): nickname, avatar, number and masked
 * password, and the actions to sign this number in or out and to forget it.
 */
class AccountDetailsFragment : Fragment() {

    companion object {
        private const val TAG = "AccountDetails.UI"
        /**
         * Request code of the gallery chooser started in choosePhoto; onActivityResult matches it
         * to tell that result apart from any other.
         */
        private const val REQUEST_CHOOSE_PHOTO = 8934
    }

    /**
     * Read lazily from the fragment's arguments on first use; onCreate and the AccountNotFound log
     * both take accountId from it.
     */
    val args by navArgs<AccountDetailsFragmentArgs>()

    /**
     * Set by AndroidSupportInjection in onAttach; it must be set before viewModel is first read,
     * which happens in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it outlives configuration changes and all observers registered
     * in onViewCreated share the same instance.
     */
    private val viewModel: AccountDetailsViewModel by viewModels { viewModelFactory }
    private var unbinder: Unbinder? = null

    @BindView(R.id.avatar_iv)
    lateinit var avatar: AccountAvatarView

    @BindView(R.id.username_et)
    lateinit var username: TextView

    @BindView(R.id.password_et)
    lateinit var password: TextView

    @BindView(R.id.nickname_tv)
    lateinit var nickname: TextView

    @BindView(R.id.change_login_state_tv)
    lateinit var loginState: TextView

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires it to be
     * before the fragment is created. The camera writes into the Uri carried by the TakePhoto
     * action, and a cancelled or failed capture is ignored.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                viewModel.processedCapturedPhoto()
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is in place before any later
        // lifecycle step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first creation; a fragment recreated from saved state does not call init
        // again.
        if (savedInstanceState == null) {
            viewModel.init(args.accountId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_details, container, false)
        // Binds the @BindView fields and @OnClick handlers to the inflated layout; the Unbinder is
        // kept so onDestroyView can release them.
        unbinder = AccountDetailsFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers use viewLifecycleOwner, so they stop with the view and never write
        // to views after unbind; a fresh set is added each time the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            Logger.i(TAG, "navigation $destination")
            // Launch replaces this screen with the global launch flow, Exit just goes back, and
            // any other destination is only logged.
            when (destination) {
                is LaunchDestination ->
                    findNavController().navigate(AccountDetailsFragmentDirections.actionDetailsGlobalLaunch())
                is ExitDestination -> findNavController().navigateUp()
            }
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action $action")
            // Each action is a one-off command. A TakePhoto with a null uri does nothing, and
            // AccountNotFound is only logged, which leaves the screen as it is.
            when (action) {
                is AccountDetailsViewModel.ShowProgress ->
                    (activity as MainScreenActivity?)?.showProgress(getString(R.string.progress_title))
                is AccountDetailsViewModel.HideProgress -> (activity as MainScreenActivity?)?.hideProgress()
                is AccountDetailsViewModel.ShowAlert -> showAlert(action.alert)
                is AccountDetailsViewModel.ChangeAvatarOptions -> showAvatarOptions(action.options)
                is AccountDetailsViewModel.UpdateNickname -> showNicknameInput(action.nickname)
                is AccountDetailsViewModel.TakePhoto -> action.uri?.let { takePicture.launch(it) }
                is AccountDetailsViewModel.ChoosePhoto -> choosePhoto()
                is AccountDetailsViewModel.AccountNotFound -> Logger.i(TAG, "account ${args.accountId} not found")
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            username.text = state.username
            password.text = state.password
            nickname.text = state.nickname
            avatar.setInitials(state.initials)
            // With no avatar image the placeholder drawable is set; the initials are passed on in
            // either case.
            if (state.avatar != null) {
                avatar.setAvatar(state.avatar)
            } else {
                avatar.setAvatar(R.drawable.ic_avatar_placeholder)
            }
            // The label offers the opposite of the current state: a signed-in account shows the
            // sign-out text and a signed-out one shows sign in. A click on the same view calls
            // onChangeLoginState.
            loginState.setText(if (state.isSignedIn) R.string.menu_item_sign_out else R.string.sign_in)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings so the fragment stops holding the detached views; the
        // next onCreateView binds them again.
        unbinder?.unbind()
        unbinder = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the gallery chooser is handled; a cancelled pick or
        // another request code goes to super alone. The picked Uri can be null and is passed on as
        // it is.
        if (requestCode == REQUEST_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            viewModel.processChosenPhoto(data?.data)
        }
    }

    /**
     * Both the avatar image and its edit label open the same option list.
     */
    @OnClick(R.id.avatar_iv, R.id.edit_avatar_tv)
    fun onEditAvatarClicked() {
        viewModel.onChangeAvatar()
    }

    @OnClick(R.id.nickname_tv)
    fun onNicknameClick() {
        viewModel.onChangeNickname()
    }

    @OnClick(R.id.change_login_state_tv)
    fun onChangeLoginStateClick() {
        viewModel.onChangeLoginState()
    }

    @OnClick(R.id.forget_account_tv)
    fun onForgetAccountClick() {
        viewModel.forgetAccount()
    }

    @OnClick(R.id.back_button_iv)
    fun onBack() {
        findNavController().navigateUp()
    }

    /**
     * Builds a chooser whose main target is ACTION_GET_CONTENT for any image type, with the
     * gallery's ACTION_PICK added as an extra initial option; the picked image comes back through
     * onActivityResult.
     */
    private fun choosePhoto() {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "image/*"
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val chooserIntent = Intent.createChooser(getIntent, getString(R.string.choose_option))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
        startActivityForResult(chooserIntent, REQUEST_CHOOSE_PHOTO)
    }

    /**
     * A one-button dialog; OK, back or a tap outside all close it without telling the view model.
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

    /**
     * autoDismiss is off, so the callback closes the dialog itself before it reports the pick. The
     * option is identified by its label text, and the fragment itself is passed along with it.
     */
    private fun showAvatarOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.choose_option)
            .items(options)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallback { dialog, _, _, text ->
                dialog.dismiss()
                viewModel.onAvatarOptionSelected(this, text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * An empty nickname is allowed: it clears the nickname, and the name or number is shown
     * instead.
     */
    private fun showNicknameInput(current: String) {
        // The third input argument allows an empty entry. The callback runs only on Save, so
        // Cancel, back or a tap outside leave the nickname unchanged.
        MaterialDialog.Builder(requireContext())
            .title(R.string.account_details_nickname_title)
            .input(getString(R.string.account_details_nickname_title), current, true) { _, input ->
                viewModel.updateNickname(input.toString())
            }
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.save)
            .negativeText(R.string.cancel_dialog)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }
}

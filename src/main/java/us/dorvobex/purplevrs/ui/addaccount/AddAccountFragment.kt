/*
 * Collects a new account's number, password, optional nickname and photo and hands them to
 * AddAccountViewModel, whose actions stream decides what happens next. Besides progress and plain
 * alerts, that stream can ask for a login error alert, a snackbar, a self-certificate
 * confirmation, a migration number chooser or the photo sources. The dialogs that take an answer
 * call addAccount or acceptSelfCertificate again with the current field text. The state stream
 * carries only the avatar file and whether the add-photo hint shows, and navigation to the launch
 * destination ends the flow.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import butterknife.BindView
import butterknife.OnClick
import butterknife.Unbinder

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.utils.CircleTransformation

/**
 * Adds another account: number, password, an optional nickname and avatar photo. A successful
 * sign-in restarts from the launch screen with the new account active.
 */
class AddAccountFragment : Fragment() {

    companion object {
        private const val TAG = "AddAccount.UI"
        /**
         * Matched in onActivityResult to pick out the gallery chooser's result.
         */
        private const val REQUEST_CHOOSE_PHOTO = 8934
    }

    /**
     * Set in onAttach, before viewModel, which reads it lazily, is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddAccountViewModel by viewModels { viewModelFactory }
    private var unbinder: Unbinder? = null

    @BindView(R.id.toolbar)
    lateinit var mToolbar: Toolbar

    @BindView(R.id.username_et)
    lateinit var mUsername: EditText

    @BindView(R.id.password_et)
    lateinit var mPassword: EditText

    @BindView(R.id.nickname_et)
    lateinit var mNickname: EditText

    @BindView(R.id.avatar_iv)
    lateinit var mAvatar: ImageView

    @BindView(R.id.add_photo_tv)
    lateinit var mAddAvatarLabel: View

    @BindView(R.id.root_cl)
    lateinit var rootSnackbarView: View

    /**
     * The camera writes into the temp file whose Uri the view model handed out; only a
     * successful capture is processed.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                viewModel.processCapturedPhoto()
            }
        }

    override fun onAttach(context: Context) {
        // Injection has to come before super.onAttach so viewModelFactory is set before any later
        // lifecycle step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_account, container, false)
        // Binds the fields and click handlers to this layout; they are released in onDestroyView.
        unbinder = AddAccountFragment_ViewBinding(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(mToolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title sits in a separate text view inside the toolbar layout, which is looked up and
        // filled directly.
        view.findViewById<TextView>(R.id.toolbar_title).setText(R.string.account_list_add_account)
        // Up in the toolbar leaves the screen the same way as back, without telling the view
        // model.
        mToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            Logger.i(TAG, "navigation $destination")
            // Only the launch destination is acted on; any other destination is logged and
            // dropped.
            when (destination) {
                is LaunchDestination ->
                    findNavController().navigate(AddAccountFragmentDirections.actionAddAccountGlobalLaunch())
            }
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            Logger.i(TAG, "action $action")
            // ShowErrorAlert reuses showAlert with a fixed login error title, and a TakePhoto
            // without a Uri is skipped.
            when (action) {
                is AddAccountViewModel.ShowProgress ->
                    (activity as MainScreenActivity?)?.showProgress(getString(R.string.progress_title))
                is AddAccountViewModel.HideProgress -> (activity as MainScreenActivity?)?.hideProgress()
                is AddAccountViewModel.ShowAlert -> showAlert(action.alert)
                is AddAccountViewModel.ShowErrorAlert ->
                    showAlert(AlertMsg(getString(R.string.login_error_title), action.msg))
                is AddAccountViewModel.ShowSystemMessage -> showSystemMessage(action.message)
                is AddAccountViewModel.ShowSelfCertificate -> showSelfCertificate(action.selfCert, action.userID)
                is AddAccountViewModel.ShowNoNumbersForMigrationAlert -> showNoNumbersForMigrationAlert()
                is AddAccountViewModel.ShowMigrationNumberChooser -> showMigrationNumberChooser(action.numbers)
                is AddAccountViewModel.ShowAvatarOptions -> showAvatarOptions(action.options)
                is AddAccountViewModel.TakePhoto -> action.uri?.let { takePicture.launch(it) }
                is AddAccountViewModel.ChoosePhoto -> choosePhoto()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            showAvatar(state.avatar)
            // When the state asks for it, the add-photo label is removed from the layout rather
            // than only made invisible.
            mAddAvatarLabel.visibility = if (state.addAvatarHintVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Only a successful chooser result that carries a Uri reaches the view model; a cancel
            // or an empty result does nothing.
            data?.data?.let { viewModel.processChosenPhoto(it) }
        }
    }

    @OnClick(R.id.avatar_iv)
    fun onAvatarClick() {
        viewModel.onAvatarClick()
    }

    @OnClick(R.id.add_account_btn)
    fun onAddAccountClick() {
        // The three fields are sent as typed, with no checks here.
        viewModel.addAccount(
            mUsername.text.toString(),
            mPassword.text.toString(),
            mNickname.text.toString()
        )
    }

    /**
     * A null file shows the add-avatar placeholder. Otherwise Picasso loads the file, crops it to
     * a circle and sets it without the fade-in.
     */
    private fun showAvatar(avatar: File?) {
        if (avatar == null) {
            mAvatar.setImageResource(R.drawable.ic_add_avatar_placeholder)
        } else {
            Picasso.with(context)
                .load(avatar)
                .transform(CircleTransformation())
                .noFade()
                .into(mAvatar)
        }
    }

    /**
     * Offers ACTION_GET_CONTENT for any image, with the gallery's ACTION_PICK as an extra choice;
     * the result arrives in onActivityResult.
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

    private fun showSystemMessage(message: String) {
        // Anchored to the root layout and shown for the long duration.
        Snackbar.make(rootSnackbarView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * OK, back or a tap outside all just close it.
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
     * With autoDismiss off, the callback closes the dialog itself, then passes the host activity
     * and the chosen label text to the view model.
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
                viewModel.onAvatarOptionSelected(requireActivity(), text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * The first number is preselected. The single-choice callback runs when Sign in is pressed and
     * retries the add with the chosen number in place of the typed one, keeping the typed password
     * and nickname; returning true keeps the selection. A tap outside does not close it, so only
     * Cancel or back abandon the choice.
     */
    private fun showMigrationNumberChooser(numbers: List<String>) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.migration_number_chooser_title)
            .items(numbers)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallbackSingleChoice(0) { _, _, _, text ->
                viewModel.addAccount(text.toString(), mPassword.text.toString(), mNickname.text.toString())
                true
            }
            .positiveText(R.string.sign_in)
            .negativeText(R.string.cancel_dialog)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .show()
    }

    /**
     * Only informs; OK or back close it, and nothing is retried.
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
     * Accepting retries the whole add with what the fields hold at that moment.
     */
    private fun showSelfCertificate(selfCertText: String, userID: Long) {
        // Yes sends the userID from the action back together with the fields; No or back do
        // nothing, and a tap outside does not close the dialog.
        MaterialDialog.Builder(requireContext())
            .title(R.string.open_link_in_browser_alert_title)
            .content(selfCertText)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { _, _ ->
                viewModel.acceptSelfCertificate(
                    userID,
                    mUsername.text.toString(),
                    mPassword.text.toString(),
                    mNickname.text.toString()
                )
            }
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .show()
    }
}

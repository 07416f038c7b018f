/*
 * Runs an add-or-edit contact form that forwards every user edit to AddEditContactViewModel and
 * redraws itself from that view model's LiveData streams. onCreate obtains the view model,
 * onViewCreated builds the views, passes the arguments to viewModel.init and then observes four
 * streams: action for one-off dialogs, progress and focus requests; modeState for the title and
 * delete button; state for the full form contents; and navigation for camera, gallery and exit. A
 * camera photo goes through the TakePicture launcher and then the cropper, which writes over the
 * same file. A gallery pick returns through onActivityResult with request code 8934. The binding
 * exists only between onCreateView and onDestroyView.
 */
package us.dorvobex.purplevrs.ui.editcontact

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.theartofdev.edmodo.cropper.CropImage
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.io.File
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentAddEditContactBinding
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.PickPhotoDestination
import us.dorvobex.purplevrs.navigation.TakePhotoDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.EditContactNumbersListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.nonNullObserve

class AddEditContactFragment() : BaseTabContentFragment() {


    /**
     * Set by AndroidSupportInjection.inject in onCreate, which runs before the field is read
     * there.
     */
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    /**
     * Assigned in onCreate, so it must not be read by anything that runs earlier, such as a
     * property initializer body executed at construction.
     */
    lateinit var viewModel: AddEditContactViewModel

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAddEditContactBinding? = null

    /**
     * Created in initViews. onViewCreated calls initViews before it registers the state observer,
     * so the adapter already exists when the first state arrives.
     */
    lateinit var mAdapter: EditContactNumbersListAdapter





    /**
     * Runs whenever the camera activity returns and, only when success is true, sends the
     * photo file URI to the cropper with the same URI as output, so the crop overwrites the
     * captured file in place.
     */
    val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (!success) return@registerForActivityResult

            // This is the same file the camera was told to write to, so the crop reads the
            // captured image and replaces it.
            val uri = viewModel.getCurrentPhotoFileUri(requireContext())

            CropImage.activity(uri)
                .setAllowCounterRotation(true)
                .setAllowRotation(true)
                .setAllowFlipping(false)
                .setOutputUri(uri)
                .setCropMenuCropButtonTitle(getString(R.string.done))
                .start(requireContext(), this@AddEditContactFragment)
        }

    /**
     * Takes a string resource id, not text, so the title follows the current locale.
     */
    private fun showTitle(resId: Int) {
        binding.editContactTitleTv.setText(resId)
    }

    /**
     * Replaces the whole adapter list with a mutable copy on every state update and redraws all
     * rows, instead of applying row-level diffs.
     */
    private fun showContactNumbersList(list: List<Number>) {

        mAdapter.setData(list.toMutableList())
        mAdapter.notifyDataSetChanged()

    }

    /**
     * Appends one row through the adapter directly, without going through the view model's state.
     */
    fun addNumber(number: Number) {
        mAdapter.addItem(number)
    }

    private fun showFirstName(name: String) {
        binding.editContactFirstNameEt.setText(name)
    }

    private fun showLastName(name: String) {
        binding.editContactLastNameEt.setText(name)
    }


    /**
     * Clearing before calling super removes any items already placed in the shared menu, so this
     * screen shows no options menu entries.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker, camera or cropper leaves the form
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 8934 is the one the PickPhotoDestination branch passes to
                // startActivityForResult. A result whose data Uri is null is ignored.
                8934 -> {
                    val chosenUri = data!!.data
                    if (chosenUri != null) {
                        viewModel.processChosenPhoto(chosenUri, requireContext())
                    }
                }
                // Uses the same crop settings as the takePicture callback, including writing the
                // output over the input file.
                8932 -> {
                    val uri = viewModel.getCurrentPhotoFileUri(requireContext())

                    CropImage.activity(uri)
                        .setAllowCounterRotation(true)
                        .setAllowRotation(true)
                        .setAllowFlipping(false)
                        .setOutputUri(uri)
                        .setCropMenuCropButtonTitle(getString(R.string.done))
                        .start(requireContext(), this@AddEditContactFragment)
                }
                // No result data is read in this branch. processCapturedPhoto is left to find the
                // image itself.
                203 -> {
                    viewModel.processCapturedPhoto()

                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before ViewModelProviders.of, because the
        // factory it supplies is needed on the next line.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoping to this fragment keeps the same view model across view recreation while the
        // fragment itself stays alive.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(AddEditContactViewModel::class.java)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAddEditContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViews() {
        // Returning true marks every keyboard action on the last-name field as handled, so the
        // default behaviour, such as moving focus to the next field, does not run.
        binding.editContactLastNameEt.setOnEditorActionListener { _, _, _ -> true }

        binding.numbersListRv.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            requireContext().resources.getDrawable(
                R.drawable.contacts_list_item_divider
            )
        )
        binding.numbersListRv.addItemDecoration(dividerItemDecoration)


        // Each adapter callback forwards a row event to the view model by adapter position.
        // Positions must therefore match the index of the same number in the view model's list,
        // which holds as long as the adapter is filled only from state.numbers.
        mAdapter = EditContactNumbersListAdapter(
            removeme@{ item, position ->
                viewModel.removeNumber(position)
            },
            addmenumber@{
                // Only asks the view model to add a row. The new row appears when the next state
                // is published and showContactNumbersList redraws the list.
                viewModel.addNumber()
            },
            favoritemenumber@{ isChecked, position ->
                viewModel.changeFavorite(isChecked, position)
            },
            onchangenumber@{ number, position ->
                viewModel.changeNumber(number, position)
            },
            blocknumber@{ numberItem, position ->
                viewModel.changeBlockStatusNumber(numberItem, position)
            },
            onChangeNumberType@{ position ->
                viewModel.onChangeNumberType(position)
            },
            onCheckNumberIsBlocked@{ number ->
                viewModel.isNumberBlocked(number)
            }
        )
        binding.numbersListRv.adapter = mAdapter

        // The selected position is an index into state.availableLanguages, the list given to
        // setAvailableLanguage.
        binding.editContactLanguage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The position passes to changeLanguage unchanged. Selecting a language is not
                    // converted to a name here.
                    viewModel.changeLanguage(position)
                }

                // Left empty, so clearing the selection does not change the view model's language.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


        // The avatar image and the edit-photo label both lead to the same avatarOptions call.
        binding.avatarIv.setOnClickListener {
            viewModel.avatarOptions()
        }


        binding.editContactEditPhotoTv.setOnClickListener {
            viewModel.avatarOptions()
        }


        // The on-screen up button and the system back callback both go through
        // viewModel.onBackPressed, so both follow the same discard-changes logic.
        binding.upButtonIv.setOnClickListener {
            viewModel.onBackPressed()
        }

        binding.editContactSaveTv.setOnClickListener {
            viewModel.save()
        }

        // Deletion is not requested directly. The confirmation dialog calls deleteContact only
        // when the user confirms.
        binding.editContactDeleteTv.setOnClickListener {
            showRemoveAlert()
        }

        // Sends the whole current text on every change. Calls to showFirstName from the state
        // observer also fire this watcher, so the view model receives back the value it just
        // published.
        binding.editContactFirstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.changeFirstName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Works the same way as the first-name watcher, and state-driven calls to showLastName
        // also fire it.
        binding.editContactLastNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.changeLastName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * initViews must run before the observers are registered, because the state observer uses the
     * adapter and the text watchers that initViews creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // The block runs only when arguments are set, and each factory in the companion sets them.
        // When no id was stored, it reads as -1.
        arguments?.let {
            val id = requireArguments().getLong(EXTRA_KEY_CONTACT_ITEM_ID, -1)
            val numberArg = requireArguments().getString(EXTRA_KEY_CONTACT_NUMBER)
            // May be null. Only getAddContactNewInstance(ContactItem?) stores a contact under this
            // key.
            var contactData =
                requireArguments().getParcelable(EXTRA_KEY_CONTACT) as ContactItem?

            //create ContactItem object where we just put number in Number
            if (numberArg != null) {
                // A number argument replaces any contact that was passed in. For example,
                // getEditContactNewInstance(7L, "123") produces id 7 and a new ContactItem whose
                // single number is "123" with the Main type id and description.
                contactData = ContactItem()
                val numbers: MutableList<Number> = mutableListOf()
                val number = Number()
                number.typeID = Number.Type.Main.typeId
                number.number = numberArg
                number.typeDescription = Number.Type.Main.typeDescription
                numbers.add(number)
                contactData.numbers = numbers
            }

            // The router is null when the parent fragment does not implement RouterProvider. The
            // view model receives it as it is.
            val router = (parentFragment as? RouterProvider)?.router
            viewModel.init(router, id, contactData)

        }

        // Observers use viewLifecycleOwner, so they are removed with the view and registered
        // again each time the view is recreated.
        viewModel.action.nonNullObserve(viewLifecycleOwner) {
            // Each event maps to one UI call. Event payloads such as positions and string resource
            // ids are used as given.
            when (it) {
                is AddEditContactViewModel.ShowProgress -> showProgress()
                is AddEditContactViewModel.UpdateNumberItem -> updateNumberItem(it.number, it.position)
                is AddEditContactViewModel.HideProgress -> hideProgress()
                is AddEditContactViewModel.ShowDiscardChangesAlert -> showDiscardChangesAlert()
                is AddEditContactViewModel.ShowUnblockNumberAlert -> showUnblockNumberAlert(it.number, it.position)
                is AddEditContactViewModel.RequestPermissions -> requestPermissions(it.permissions, it.request)
                is AddEditContactViewModel.ShowBlockNumberAlert -> showBlockNumberAlert(it.number, it.position)
                is AddEditContactViewModel.ShowAvatarOptions -> showAvatarOptions(it.options)
                is AddEditContactViewModel.ShowNumberTypesList -> showNumberTypesList(it.options, it.position)
                is AddEditContactViewModel.ProcessContactError -> showError(resources.getString(it.msg))
                is AddEditContactViewModel.ResetAvatar -> resetPhoto()
                is AddEditContactViewModel.DisplayAvatarFromFile -> displayAvatar(it.image)
                is AddEditContactViewModel.DisplayAvatarFromBitmap -> displayAvatar(it.image)
                is AddEditContactViewModel.RequestFocusOnItem -> requestFocusOnItem(it.position)

            }
        }

        viewModel.modeState.nonNullObserve(viewLifecycleOwner) { mode ->
            mode?.let {
                // Only AddContact hides the delete button. EditContact leaves it at its layout
                // visibility, and any other mode changes nothing.
                when (mode) {
                    AddEditContactViewModel.Mode.AddContact -> {
                        showTitle(R.string.add_contact_title)
                        hideDeleteButton()
                    }
                    AddEditContactViewModel.Mode.EditContact -> {
                        showTitle(R.string.edit_contact_title)
                    }
                    else -> {

                    }
                }
            }
        }

        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            // Each emission redraws the whole form: the language list, the avatar labels, both
            // names, every number row and the selected language.
            Logger.i("AddEditContact", "state: : $it")

            // The new spinner adapter is set before showLanguage, so the selected position refers
            // to the new list.
            setAvailableLanguage(it.availableLanguages)
            setAddAvatarVisible(it.isAddAvatarVisible)
            setEditAvatarVisible(it.isEditAvatarVisible)

            showFirstName(it.firstName)
            showLastName(it.lastName)

            showContactNumbersList(it.numbers)

            showLanguage(it.language)
        }

        viewModel.navigation.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is TakePhotoDestination -> {
                    // The camera writes the full-size image to the Uri carried by the destination,
                    // and the takePicture callback then crops that same location.
                    takePicture.launch(it.uri)
                }
                is PickPhotoDestination -> {
                    // The chooser offers a generic content picker as its main option and the
                    // gallery pick intent as an extra option. Both are limited to images.
                    val getIntent = Intent(Intent.ACTION_GET_CONTENT)
                    getIntent.type = "image/*"

                    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    pickIntent.type = "image/*"

                    val chooserIntent = Intent.createChooser(getIntent, resources.getString(R.string.select_image))
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
                    startActivityForResult(chooserIntent, 8934)
                }
                is ExitDestination -> {
                    // Pops every entry above R.id.place_details and, because inclusive is true,
                    // that entry as well.
                    findNavController().popBackStack(R.id.place_details, true)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again in each onViewCreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            onBackPressed()
        }
    }

    private fun requestFocusOnItem(position: Int) {
        // Scrolling first makes the row get laid out; posting defers the holder lookup until after
        // that layout pass, and a row that is still not bound is skipped silently.
        // The list itself is kept for the posted lookup: the screen's binding is gone once it closes.
        val numbersList = binding.numbersListRv
        numbersList.scrollToPosition(position)

        numbersList.post {
            val itemView =
                (numbersList.findViewHolderForAdapterPosition(position) as EditContactNumbersListAdapter.ViewHolder?)?.binding
            itemView?.contactNumberEt?.requestFocus()
        }
    }

    /**
     * Selecting a position beyond the current adapter's range is handled by the spinner, not
     * checked here.
     */
    private fun showLanguage(position: Int) {
        binding.editContactLanguage.setSelection(position)
    }

    /**
     * A new adapter is built on every state update, so the spinner's list always matches the
     * latest state.
     */
    private fun setAvailableLanguage(list: List<String>) {
        binding.editContactLanguage.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.view_item_spinner,
                list
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may remain on the back stack.
        // Any later binding access throws.
        _binding = null
    }

    /**
     * Always returns true, so the press counts as handled and the view model decides whether to
     * exit or show the discard alert.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * Redraws a single row, as used for events that change one number without a full state update.
     */
    private fun updateNumberItem(number: Number, position: Int) {
        mAdapter.updateItem(number, position)
    }

    /**
     * The chosen type is passed back as its display text, not its index, together with the
     * position of the row that asked for it.
     */
    private fun showNumberTypesList(phoneTypes: List<String>, position: Int) {
        MaterialDialog.Builder(requireContext())
            .items(phoneTypes)
            .itemsCallback(MaterialDialog.ListCallback { dialog, itemView, which, text ->
                dialog.dismiss()
                viewModel.updateNumberType(position, text.toString())
            })
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Yes saves and No exits without saving. Dismissing the dialog with back or an outside tap
     * does neither, so the user stays on the form.
     */
    private fun showDiscardChangesAlert() {
        MaterialDialog.Builder(requireContext())
            .content(R.string.discard_changes_alert)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(R.string.no)
            .onPositive { dialog, which ->
                viewModel.save()
            }
            .onNegative { dialog, which ->
                viewModel.exit()
            }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * The view model issued the request through the RequestPermissions event, which called this
     * fragment's requestPermissions, so the result comes back here and is passed on together with
     * a context.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        viewModel.onRequestPermissionsResult(requireContext(), requestCode, permissions, grantResults)
    }

    /**
     * GONE also removes the button's space from the layout.
     */
    private fun hideDeleteButton() {
        binding.editContactDeleteTv.visibility = View.GONE
    }

    /**
     * Only the image is reset here. The add-photo and edit-photo labels follow the state flags.
     */
    private fun resetPhoto() {
        binding.avatarIv.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_avatar_placeholder)
        )
    }

    /**
     * Picasso loads the file off the main thread and applies the circle transformation before
     * showing the image.
     */
    private fun displayAvatar(result: File) {
        Picasso.with(context).
                load(result).
                transform(object : Transformation {
                    override fun transform(source: Bitmap): Bitmap {
                        return BitmapProcessingUtils.getCircleBitmap(source)
                    }

                    // Picasso includes this key in its cache key. A fixed value works because the
                    // transformation's output depends only on the source bitmap.
                    override fun key(): String {
                        return "circle_image"
                    }
                }).
                into(binding.avatarIv, object : Callback {
                    // Hides the add-photo label once the image is shown. On a failed load the
                    // views stay as they were.
                    override fun onSuccess() {
                        binding.editContactAddPhotoTv.visibility = View.GONE
                    }
                    override fun onError() {
                    }
                })
    }

    /**
     * Only the positive button calls deleteContact. The negative button and cancelling just close
     * the dialog.
     */
    private fun showRemoveAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.remove_contact_alert_title)
            .content(R.string.remove_contact_alert_content)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ -> viewModel.deleteContact() }
            .show()
    }

    /**
     * Hides the keyboard for whichever view in this fragment currently has focus.
     */
    fun hideKeyboard() {
        ViewUtils.hideKeyboard(requireView().findFocus())
    }


    override fun onResume() {
        super.onResume()
        // The toolbar is hidden on phone layouts only. On tablets, where R.bool.isTablet is true,
        // it stays visible.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    /**
     * Requires the host activity to be MainScreenActivity. With any other host the cast throws.
     */
    fun showProgress() {
        (activity as MainScreenActivity).showProgress(R.string.progress_title)
    }

    fun hideProgress() {
        (activity as MainScreenActivity).hideProgress()
    }

    /**
     * Only confirming calls changeBlock, with true for the row at position. Cancelling leaves that
     * number's block status unchanged.
     */
    private fun showBlockNumberAlert(number: String, position: Int) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.block_number_alert_title)
            .content(R.string.block_number_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.block_number_alert_positive)
            .negativeText(R.string.block_number_alert_negative)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ -> viewModel.changeBlock(true, position) }
            .show()
    }

    /**
     * Mirrors showBlockNumberAlert but passes false, so confirming unblocks the row at position.
     */
    private fun showUnblockNumberAlert(number: String, position: Int) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.unblock_number_alert_title)
            .content(R.string.unblock_number_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.unblock_number_alert_positive)
            .negativeText(R.string.unblock_number_alert_negative)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ -> viewModel.changeBlock(false, position) }
            .show()
    }

    /**
     * autoDismiss is false, so the item callback closes the dialog itself before passing on the
     * chosen option.
     */
    private fun showAvatarOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .title(R.string.choose_option)
            .items(options)
            .itemsCallback(MaterialDialog.ListCallback { dialog, itemView, which, text ->
                dialog.dismiss()
                // The option is identified by its text, so it must match one of the strings the
                // view model sent in ShowAvatarOptions.
                val option = text.toString()
                viewModel.onPhotoOptionSelected(option, requireContext())
            })
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Sets the bitmap as it is. Unlike the File overload, it applies no circle transformation and
     * does not touch the add-photo label.
     */
    private fun displayAvatar(result: Bitmap) {
        binding.avatarIv.setImageBitmap(result)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden label takes up no space in the layout.
     */
    private fun setAddAvatarVisible(state: Boolean) {
        binding.editContactAddPhotoTv.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun setEditAvatarVisible(state: Boolean) {
        binding.editContactEditPhotoTv.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Receives text already resolved from a resource id by the action observer.
     */
    private fun showError(error: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.error_title)
            .content(error)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * The factories write argument keys that onViewCreated reads: the contact id, the parcelable
     * contact and the phone number.
     */
    companion object {
        private const val EXTRA_ACTION_ADD = 0
        private const val EXTRA_ACTION_EDIT = 1

        const val EXTRA_KEY_CONTACT = "us.dorvobex.purplevrs.ui.editcontact.contact"
        private const val EXTRA_KEY_CONTACT_ACTION = "EXTRA_KEY_CONTACT_ACTION"
        const val EXTRA_KEY_CONTACT_ITEM_ID = "EXTRA_KEY_CONTACT_ITEM_ID"
        const val EXTRA_KEY_CONTACT_NUMBER = "us.dorvobex.purplevrs.ui.editcontact.contact_number"

        /**
         * The id must not be null, because contactItem_id!! throws on null. A non-null number
         * makes onViewCreated build a one-number contact to pass along with this id.
         */
        fun getEditContactNewInstance(
            contactItem_id: Long?,
            number: String?,
        ): Fragment {
            val editContactFragment = AddEditContactFragment()
            val args = Bundle()
            args.putLong(EXTRA_KEY_CONTACT_ITEM_ID, contactItem_id!!)
            args.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_EDIT)
            args.putString(EXTRA_KEY_CONTACT_NUMBER, number)
            editContactFragment.arguments = args
            return editContactFragment
        }

        /**
         * Stores no id, so onViewCreated reads -1 and passes this contact, which may be null, to
         * the view model.
         */
        fun getAddContactNewInstance(contact: ContactItem?): Fragment {
            val editContactFragment = AddEditContactFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_KEY_CONTACT, contact)
            editContactFragment.arguments = args
            return editContactFragment
        }

        /**
         * Stores only the id, so the view model receives a null contact along with it.
         */
        fun getEditContactNewInstance(editContactId: Long): AddEditContactFragment {
            val editContactFragment = AddEditContactFragment()
            val args = Bundle()
            args.putLong(EXTRA_KEY_CONTACT_ITEM_ID, editContactId)
            args.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_EDIT)
            editContactFragment.arguments = args
            return editContactFragment
        }

        /**
         * Stores neither an id nor a contact, so init receives -1 and null.
         */
        fun getAddContactNewInstance(): AddEditContactFragment {
            val editContactFragment = AddEditContactFragment()
            val args = Bundle()
            args.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_ADD)
            editContactFragment.arguments = args
            return editContactFragment
        }


        /**
         * A non-null number becomes a new contact with a single Main number. A null number stores
         * nothing usable, so this matches the no-argument factory.
         */
        fun getAddContactNewInstance(number: String?): AddEditContactFragment {
            val editContactFragment = AddEditContactFragment()
            val args = Bundle()
            args.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_ADD)
            args.putString(EXTRA_KEY_CONTACT_NUMBER, number)
            editContactFragment.arguments = args
            return editContactFragment
        }
    }

}

/*
 * Backs a screen that adds or edits one contact. It loads the contact, or builds a new one from
 * the current user, into a mutable working copy, lets the view change names, language, avatar and
 * up to ten numbers, and saves through the create or update use case. Edits change
 * contactCurrentState in place, while contactInitialState keeps the snapshot as loaded, and
 * hasDifferences compares the two before saving or leaving. Changes to the number list go through
 * numbersSubject, which loadNumbers joins with the blocked list to set block flags and post a new
 * State. init must run first so that the router, the mode and the working copy exist; one-off view
 * commands go out as Action objects.
 */
package us.dorvobex.purplevrs.ui.editcontact

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.io.IOException

import kotlin.math.sqrt

import pub.devrel.easypermissions.EasyPermissions

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.BlockedNumberItem
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.navigation.TakePhotoDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase.State.Result.Status.ERROR
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase.State.Result.Status.SUCCESS
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.sameContentWith

import javax.inject.Inject

/**
 * The Context is used only to read cacheDir into a field and is not kept. The two sync use cases
 * are internal rather than private, so other code in the same module can reach them.
 */
class AddEditContactViewModel @Inject constructor(
    context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val getContactUseCase: GetContactUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getBlockedNumbersUseCase: GetBlockedNumbersUseCase,
    private val deleteContactUseCase: DeleteContactUseCase,
    private val blockNumberUseCase: BlockNumberUseCase,
    private val unblockNumberUseCase: UnblockNumberUseCase,
    internal val syncBlockedNumbersUseCase: SyncBlockedNumbersUseCase,
    private val createContactUseCase: CreateContactUseCase,
    private val updateContactUseCase: UpdateContactUseCase,
    private val getPhotoOptionsUseCase: GetPhotoOptionsUseCase,
    internal val syncContactsUseCase: SyncContactsUseCase,
    private val selectAvatarOptionUseCase: SelectAvatarOptionUseCase,
    private val getNumberTypesListUseCase: GetNumberTypesListUseCase,
    private val getAvailableLanguageUseCase: GetAvailableLanguageUseCase) : BaseViewModel() {

    /**
     * Set once in init from the id: NO_ID gives AddContact and any other id gives EditContact.
     * save() picks createContact or updateContact by this value.
     */
    enum class Mode {AddContact, EditContact}

    /**
     * Snapshot of the contact as loaded. It is the baseline for hasDifferences and the "before"
     * copy sent to updateContactUseCase. Only the edit path of init sets it, so in add mode it
     * stays null.
     */
    private var contactInitialState: ContactItem? = null
    /**
     * Working copy that every edit method changes in place. It is null until the init stream
     * delivers, and while it is null the edit methods that use ?. do nothing.
     */
    internal var contactCurrentState: ContactItem? = null
    /**
     * Read once here so that only the directory is held, not the Context.
     */
    private val cacheDir = context.cacheDir

    /**
     * Starts as AddContact and is replaced by setModeState during init.
     */
    val modeState = MutableLiveData(Mode.AddContact)

    /**
     * Carries one-off commands for the view. Each command is one of the Action subclasses declared
     * below.
     */
    private val _action = SingleLiveEvent<Action>()
    val action: SingleLiveEvent<Action> = _action

    /**
     * Holds the screen data. Most updates post a copy(), which gives observers a new object;
     * changeFirstName and changeLastName write into the current object instead.
     */
    private val _state = SingleLiveEvent<State>()
    val state: SingleLiveEvent<State> = _state

    /**
     * Temporary file that the camera writes into, created by createImageFile and deleted once it
     * has been decoded.
     */
    private var mCreatedAvatar: File? = null
    /**
     * Scaled avatar bitmap that is passed to the create and update use cases. When it is non-null,
     * avatarOptions treats the contact as having a photo.
     */
    private var mCreatedBitmap: Bitmap? = null

    /**
     * Starts with an empty list so that combineLatest in loadNumbers has a first value at once.
     * Callers push the same mutable list that the working contact holds.
     */
    private val numbersSubject = BehaviorSubject.createDefault<List<Number>>(emptyList())
    /**
     * Numbers already on the server (serverId != 0) that were removed or blanked since loading.
     * The list is passed to the update use case and is never cleared here.
     */
    private val numbersToDelete: MutableList<Number> = mutableListOf()
    /**
     * Unformatted numbers from the latest blocked list, used by isNumberBlocked and
     * changeBlockStatusNumber.
     */
    private var blockedNumbers: List<String> = emptyList()

    /**
     * language is an index: 0 for English and 1 for Spanish, the same mapping changeLanguage uses.
     * firstName and lastName are vars so the name edit methods can write into the current object.
     */
    data class State(
        val isAddAvatarVisible: Boolean = true,
        val isEditAvatarVisible: Boolean = false,
        val availableLanguages: List<String> = ArrayList(),
        var firstName: String = "",
        var lastName: String = "",
        val language: Int = 0,
        val numbers: List<Number> = ArrayList()
    )

    /**
     * Seeds a default State so that every later `_state.value?.copy` finds a value rather than
     * null.
     */
    init {
        _state.value = State()
    }

    /**
     * Edit path: loads the contact, takes its first emission, and stores a deep copy as the
     * snapshot before map appends the numbers from extraNewContact. Those appended numbers
     * therefore count as changes. For example, a stored contact with one number plus one extra
     * number gives a snapshot with 1 number and a working copy with 2, so hasDifferences is true.
     * The working copy is a second deep copy, so edits never reach the snapshot.
     */
    fun init(router: Router?, id: Long, extraNewContact: ContactItem?) {
        this.router = router
        setModeState(id)

        if (id != NO_ID) {
            disposable.add(
                getContactUseCase.execute(id)
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { response -> contactInitialState = response.deepCopy() }
                    .map { response ->
                        extraNewContact?.numbers?.let { response.numbers?.addAll(it) }
                        // addAll changes the loaded object in place; this happens after
                        // doOnSuccess has already copied it.
                        response
                    }
                    .subscribe({ contactState ->
                               contactCurrentState = contactState.deepCopy()

                               // Posts the fields to State and feeds the numbers into
                               // numbersSubject.
                               updateStates(contactCurrentState!!)
                           },
                           { error -> Logger.e(TAG, "init: ", error) })
            )
        } else {
            // Add path: the current user and extraNewContact are mapped into the working contact.
            // contactInitialState is never set here, so hasDifferences compares the working copy
            // against null fields.
            disposable.add(
                getCurrentUserUseCase.execute()
                    .map(InitNewContactBuilder(extraNewContact))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ contactState ->
                                   contactCurrentState = contactState
                                   // No deep copy is made here; the built contact becomes the
                                   // working copy directly.
                                   updateStates(contactCurrentState!!)
                               },
                               { error -> Logger.e(TAG, "init: ", error) })
            )
        }

        // Both calls run in either mode. numbersSubject replays its latest value, so it does not
        // matter whether loadNumbers subscribes before or after updateStates pushes the numbers.
        getAvailableLanguage()
        loadNumbers()
    }

    private fun setModeState(id: Long) {
        modeState.value = if (id == NO_ID) Mode.AddContact else Mode.EditContact
    }

    /**
     * On error the callback does nothing, and State keeps its empty language list.
     */
    fun getAvailableLanguage() {
        getAvailableLanguageUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           _state.value = _state.value?.copy(
                                availableLanguages = it
                           )
                       },
                       { }
            )
            .also { addDisposable(it) }
    }

    fun loadNumbers() {
        // Each time the numbers list or the blocked list changes, the block flags are recomputed.
        // startWith(emptyList()) lets the numbers show before the blocked list first arrives.
        // The blocked list is taken on the main thread, where the numbers list is changed, so the
        // flags are never recomputed while the list is being changed.
        disposable.add(
            Observable.combineLatest(
                numbersSubject,
                getCurrentUserUseCase.execute()
                    .flatMap { user -> getBlockedNumbersUseCase.execute(user) }
                    .startWith(emptyList<BlockedNumberItem>())
                    .observeOn(AndroidSchedulers.mainThread()),
                BiFunction<List<Number>, List<BlockedNumberItem>, List<Number>> { numbers, blockedItems ->
                    blockedNumbers = blockedItems.map { NumberUtil.unformatNumber(it.number) }
                    // The flags are written onto the same Number objects that the working contact
                    // holds, because the subject emits the contact's own list.
                    numbers.forEach { number ->
                        number.isBlocked = blockedNumbers.contains(
                            NumberUtil.unformatNumber(number.number)
                        )
                    }

                    numbers
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ numbers ->
                               if (numbers.size > 0) {
                                   // Asks for focus on the last row on every emission, so a row
                                   // just added by addNumber gets focus. For example, 3 numbers
                                   // plus one added gives RequestFocusOnItem(3).
                                   _action.value = RequestFocusOnItem(numbers.size -1)
                               }

                               // The contact gets a new MutableList and State gets a second one,
                               // so State.numbers is not the list that the edit methods change.
                               // The Number objects themselves are still shared.
                               contactCurrentState?.numbers = numbers.toMutableList()
                               val newNumbers = mutableListOf<Number>()
                               newNumbers.addAll(numbers)

                               _state.value = _state.value?.copy(numbers = newNumbers)

                               Logger.i(TAG, "loadNumbers: $numbers")
                           },
                           { error -> Logger.e(TAG, "loadNumbers: ", error) })
        )
    }

    /**
     * Turns a null language into "" on both copies, so hasDifferences does not count null against
     * "" as an edit.
     */
    private fun updateStates(contact: ContactItem) {
        with(contact) {
            language = language ?: ""
        }
        contactInitialState?.let { it.language = it.language ?: "" }

        // An avatarHashCode of 0 means there is no avatar. Otherwise the image stored under that
        // hash in cacheDir is loaded and sent to the view as a file.
        if (contact.avatarHashCode != 0) {
            FilesConverterUtils.getImageFromStoredHash(contact.avatarHashCode, cacheDir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file -> _action.setValue(DisplayAvatarFromFile(file)) },
                           { error -> Logger.e(TAG, "updateStates: ", error) })
        }

        // Capitalizing lets lower-case stored values match the constants. For example, "spanish"
        // becomes "Spanish" and maps to 1; an empty or unknown value falls back to 0, English.
        val language = contact.language?.capitalize()

        _state.value = _state.value?.copy(
            isAddAvatarVisible = contact.avatarHashCode == 0,
            isEditAvatarVisible = contact.avatarHashCode != 0,
            firstName = contact.firstName,
            lastName = contact.lastName,
            language = when (language) {
                LANG_ENGLISH -> 0
                LANG_SPANISH -> 1
                else -> 0
            }
        )

        // Feeds the numbers into the loadNumbers stream, which sets the block flags and posts
        // them.
        numbersSubject.onNext(contact.numbers)
    }

    /**
     * Writes into the current State object without setting value, so observers get no new
     * emission. Later copy() calls carry the name forward.
     */
    fun changeFirstName(input: String) {
        contactCurrentState?.firstName = input
        _state.value?.firstName = input
    }

    fun changeLastName(input: String) {
        contactCurrentState?.lastName = input
        _state.value?.lastName = input
    }

    /**
     * The predicate tells the use case whether a photo exists: either a stored avatar hash or a
     * newly created bitmap. The resulting option list is sent to the view.
     */
    fun avatarOptions() {
        getPhotoOptionsUseCase.execute {
            contactCurrentState?.avatarHashCode != 0 || mCreatedBitmap != null
        }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ response -> _action.value = ShowAvatarOptions(response) },
                    { obj -> Logger.e(TAG, "avatarOptions: ", obj) })
         .also { addDisposable(it) }
    }

    /**
     * grantResults must not be null. When the camera request (RC_CAMERA) is granted, a new temp
     * file is created and the screen navigates to photo capture with that file's Uri.
     */
    fun onRequestPermissionsResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults!!, object : EasyPermissions.PermissionCallbacks {
            override fun onPermissionsGranted(i: Int, perms: List<String?>) {
                if (i == RC_CAMERA) {
                    // createTempPhotoFileUri returns null after an IOException, and the !! turns
                    // that into a NullPointerException here.
                    navigation.value = TakePhotoDestination(createTempPhotoFileUri(context)!!)
                }
            }

            override fun onPermissionsDenied(i: Int, perms: List<String?>) {}

            override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {}
        })
    }

    /**
     * Index 0 selects English and any other index selects Spanish. The value is written only after
     * the current user emits. State.language is not updated here.
     */
    fun changeLanguage(selected: Int) {
        disposable.add(
            getCurrentUserUseCase.execute()
                .flatMapCompletable { _ ->
                    Completable.fromAction {
                        contactCurrentState?.language = if (selected == 0) LANG_ENGLISH else LANG_SPANISH
                    }
                }.subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({ },
                            { error -> Logger.e(TAG, "changeLanguage: ", error) })
        )
    }

    /**
     * Capped at MAX_NUMBERS_COUNT (10); at the cap an error action is sent instead. The negative
     * timestamp gives the new row a temporary local id.
     */
    fun addNumber() {
        contactCurrentState?.numbers?.let { numbers ->
            if (numbers.size < MAX_NUMBERS_COUNT) {
                Logger.i(TAG, "addNumber()")

                val number = Number()
                with(number) {
                    id = -System.currentTimeMillis()
                    typeID = Number.Type.Main.typeId
                    this.number = ""
                }

                // The list is changed in place and then emitted, which makes loadNumbers set
                // flags, post State and request focus on the new last row.
                numbers.add(number)
                contactCurrentState?.numbers = numbers
                numbersSubject.onNext(numbers)
            } else {
                _action.value = ProcessContactError(R.string.max_contacts_error)
            }
        }
    }

    /**
     * Numbers with a serverId already exist on the server, so they are queued for deletion on
     * update; rows never saved are simply dropped. position must be a valid index.
     */
    fun removeNumber(position: Int) {
        contactCurrentState?.numbers?.let { numbers ->
            with(numbers[position]) {
                if (serverId != 0L) {
                    numbersToDelete.add(this)
                }
            }
            numbers.removeAt(position)

            numbersSubject.onNext(numbers)
        }
    }

    /**
     * Stores the unformatted form and emits nothing, so block flags are not recomputed until the
     * next emission. The size check does not validate position.
     */
    fun changeNumber(number: String, position: Int) {
        contactCurrentState?.numbers?.let { numbers ->
            if (numbers.size > 0) {
                numbers[position].number = NumberUtil.unformatNumber(number)
            }
        }
    }

    /**
     * Both sides are compared in unformatted form, so differences in formatting do not matter.
     */
    fun isNumberBlocked(number: String): Boolean {
        return blockedNumbers.contains(NumberUtil.unformatNumber(number))
    }

    /**
     * The position is echoed in the action so that the view can pass it back to updateNumberType.
     */
    fun onChangeNumberType(position: Int) {
        getNumberTypesListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> _action.setValue(ShowNumberTypesList(result, position)) },
                       { error -> Logger.e(TAG, "onChangeNumberType", error) })
            .also { addDisposable(it) }
    }

    /**
     * The decision uses the stored number at position, not the string passed in, which is only
     * echoed in the alert. A number counts as blocked only if its flag is set and its unformatted
     * form is in blockedNumbers: true leads to the unblock alert, false to the block alert.
     */
    fun changeBlockStatusNumber(number: String, position: Int) {
        Single.just(number)
            .map { NumberUtil.unformatNumber(it) }
            .map { _ ->
                with(contactCurrentState?.numbers?.get(position)!!) {
                    isBlocked && blockedNumbers.contains(NumberUtil.unformatNumber(this.number))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isBlocked ->
                           if (isBlocked) {
                               _action.value = ShowUnblockNumberAlert(number, position)
                           } else {
                               _action.value = ShowBlockNumberAlert(number, position)
                           } },
                       { error -> Logger.e(TAG, "changeBlockStatusNumber: ", error) })
            .also { addDisposable(it) }
    }

    /**
     * Stores both the type id and the canonical description for the chosen description. The same
     * Number object is returned for UpdateNumberItem; numbersSubject is not emitted.
     */
    fun updateNumberType(position: Int, numberType: String) {
        Single.fromCallable {
            val number = contactCurrentState?.numbers!![position]
            number.typeID = Number.Type.valueOfTypeDescription(numberType).typeId
            number.typeDescription = Number.Type.valueOfTypeDescription(numberType).typeDescription
            return@fromCallable number
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _action.setValue(UpdateNumberItem(position, result))
            },
                       { obj -> Logger.e(TAG, "updateNumberType: ", obj) })
            .also { addDisposable(it) }
    }

    /**
     * Emits so that loadNumbers posts the changed list to State.
     */
    fun changeFavorite(favorite: Boolean, position: Int) {
        contactCurrentState?.numbers?.let { numbers ->
            numbers[position].isFavorite = favorite
            numbersSubject.onNext(numbers)
        }
    }

    /**
     * DeleteAvatar shows the add button, tells the view to reset and clears the local avatar. Any
     * other option goes to the camera if the CAMERA permission is held, and otherwise requests it
     * with RC_CAMERA, which onRequestPermissionsResult checks for.
     */
    fun onPhotoOptionSelected(selectedItem: String, context: Context) {
        selectAvatarOptionUseCase.execute(selectedItem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ avatarOption ->
                           if (avatarOption == SelectAvatarOptionUseCase.AvatarOption.DeleteAvatar) {
                               _state.value = _state.value?.copy(isAddAvatarVisible = true, isEditAvatarVisible = false)
                               _action.value = ResetAvatar()
                               resetAvatar()
                           } else if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                               navigation.value = TakePhotoDestination(createTempPhotoFileUri(context)!!)
                           } else {
                               _action.value = RequestPermissions(arrayOf(Manifest.permission.CAMERA), RC_CAMERA)
                           }
                       },
                       { obj -> Logger.e(TAG, "onPhotoOptionSelected: ", obj) })
            .also { addDisposable(it) }
    }

    /**
     * The idling counter is raised here and lowered in doAfterTerminate. Blocking calls the block
     * use case, then the sync, and logs analytics when that inner stream completes. Unblocking
     * chains the sync the same way but logs analytics when the outer stream completes.
     */
    fun changeBlock(blocked: Boolean, position: Int) {
        EspressoIdlingResource.incrementWithMessage("Block number")

        contactCurrentState?.numbers?.let { numbers ->
            val number = numbers[position]

            val observable = if (blocked) {
                getCurrentUserUseCase.execute()
                    .flatMap { user ->
                        blockNumberUseCase.execute(
                            BlockNumberUseCase.Params(NumberUtil.unformatNumber(number.number), user))
                            .flatMap { _ -> syncBlockedNumbersUseCase.execute(user) }
                            .doOnComplete { analyticsLogger.logEvent("block_number", null) }
                        }
            } else {
                getCurrentUserUseCase.execute()
                    .flatMap { user ->
                        unblockNumberUseCase.execute(
                            UnblockNumberUseCase.Params(NumberUtil.unformatNumber(number.number), user))
                            .flatMapObservable { _ -> syncBlockedNumbersUseCase.execute(user) }
                    }
                    .doOnComplete { analyticsLogger.logEvent("unblock_number", null) }
            }

            // Progress is shown on subscribe. Because the doFinally chained later runs first, Idle
            // is posted before HideProgress.
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _action.value = ShowProgress() }
                .doAfterTerminate {
                    EspressoIdlingResource.decrementWithMessage("After block number: $number")
                }
                .doFinally { _action.value = HideProgress() }
                .doFinally { _action.value = Idle()}
                .subscribe({
                               // Re-emits the same list so that block flags and State are
                               // recomputed against the latest blocked list.
                               numbersSubject.onNext(numbers)

                               Logger.i(TAG, "changeBlock: $it")
                           },
                           { error -> Logger.e(TAG, "changeBlock: ", error) })
        }
    }

    /**
     * Asks the user to confirm discarding changes only when hasDifferences is true; otherwise the
     * screen closes normally.
     */
    override fun onBackPressed() {
        if (hasDifferences()) {
            _action.value = ShowDiscardChangesAlert()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Recycles the bitmap and deletes the camera file. Setting the hash to 0 means the saved
     * contact has no avatar, and hasDifferences sees the change if there was an avatar before.
     */
    fun resetAvatar() {
        if (mCreatedBitmap != null) {
            mCreatedBitmap?.recycle()
        }

        if (mCreatedAvatar != null) {
            mCreatedAvatar?.delete()
        }

        mCreatedBitmap = null
        contactCurrentState?.avatarHashCode = 0
    }

    fun processCapturedPhoto() {
        // defer makes the callable read mCreatedAvatar at subscription time rather than when the
        // chain is built.
        Single.defer {
            Single
                .fromCallable {
                    var scaleResolution = 1.0

                    // Scale the image down to roughly 500 KB
                    if (mCreatedAvatar!!.length() > 500 * 1024) {
                        // Pixel count grows with the square of the side scale, so the square root
                        // is taken. For example, 2,048,000 bytes gives 512000 / 2048000 = 0.25,
                        // whose square root is 0.5: each side is halved, which gives about a
                        // quarter of the bytes.
                        scaleResolution = Math.sqrt((500.0 * 1024.0) / mCreatedAvatar!!.length())
                    }

                    mCreatedBitmap = BitmapProcessingUtils.getImage(mCreatedAvatar, scaleResolution)

                    // The hash of the Base64 encoding acts as the avatar's identity. A non-zero
                    // value marks that an avatar is present and differs from the snapshot.
                    contactCurrentState!!.avatarHashCode = BitmapProcessingUtils.encodeToBase64(mCreatedBitmap).hashCode()

                    mCreatedAvatar!!.delete()

                    return@fromCallable mCreatedBitmap
                }
                .map { result -> result!! }
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bitmapResult ->
                       with(_state) {
                           value = value?.copy(isAddAvatarVisible = false, isEditAvatarVisible = true)
                       }
                       _action.setValue(DisplayAvatarFromBitmap(bitmapResult))
                   },
                   { error -> Logger.e(TAG, "processCapturedPhoto: ", error) }
        )
        .also { addDisposable(it) }
    }

    /**
     * The full-size image is decoded and written to a temp file only to measure its size. The
     * scale is derived from that size and the image is decoded again from the Uri. After an
     * IOException the earlier mCreatedBitmap is returned; if it is null, the map's !! sends the
     * stream to the error log.
     */
    fun processChosenPhoto(data: Uri?, context: Context) {
        Single.defer {
            Single.fromCallable {
                try {
                    val tempFile = File.createTempFile("temp", ".jpg", context.cacheDir)
                    BitmapProcessingUtils.saveBitmapToFile(
                        tempFile.path,
                        BitmapProcessingUtils.getImage(context, data, 1.0)
                    )

                    // Scale the image down to roughly 500 KB
                    val scaleResolution = if (tempFile.length() > 500 * 1024) {
                        sqrt((500.0 * 1024.0) / tempFile.length())
                    } else {
                        1.0
                    }

                    tempFile.delete()

                    mCreatedBitmap = BitmapProcessingUtils.getImage(context, data, scaleResolution)

                    contactCurrentState?.let { contact ->
                        contact.avatarHashCode = BitmapProcessingUtils.encodeToBase64(mCreatedBitmap).hashCode()
                    }
                } catch (e: IOException) {
                    Logger.d("PHXA-5", "Failed to compress the image", e)
                }

                return@fromCallable mCreatedBitmap
            }.map { result -> result!! }
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ bitmapResult ->
                       with(_state) {
                           value = value?.copy(isAddAvatarVisible = false, isEditAvatarVisible = true)
                       }
                       _action.setValue(DisplayAvatarFromBitmap(bitmapResult))
                   },
                   { error -> Logger.e(TAG, "processChosenPhoto: ", error) }
        ).also { addDisposable(it) }
    }

    /**
     * Raises the idling counter; exit or the error paths lower it again.
     */
    fun save() {
        EspressoIdlingResource.incrementWithMessage("save")

        when (modeState.value) {
            Mode.EditContact -> updateContact()
            Mode.AddContact -> createContact()
            else -> {}
        }
    }

    /**
     * Returns a FileProvider Uri for a new file in the app files directory, or null when creating
     * the file throws IOException.
     */
    fun createTempPhotoFileUri(context: Context): Uri? {
        var photoURI: Uri? = null
        try {
            val photoFile = createImageFile(context)
            if (photoFile != null) {
                photoURI = FileProvider.getUriForFile(
                    context,
                    "us.dorvobex.purplevrs.FileProvider",
                    photoFile
                )
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return photoURI
    }


    /**
     * Deletes any earlier camera file so that only one exists, then remembers the new file for
     * processCapturedPhoto and getCurrentPhotoFileUri.
     */
    @Throws(IOException::class)
    private fun createImageFile(context: Context): File {
        val storageDir = context.getFilesDir()
        if (mCreatedAvatar != null && mCreatedAvatar!!.exists()) {
            mCreatedAvatar!!.delete()
        }
        val tempFile = File.createTempFile("temp_avatar", ".jpg", storageDir)
        mCreatedAvatar = tempFile
        return tempFile
    }

    /**
     * Sends a deep copy so that later edits cannot change what is being saved. After the create
     * call, the current user is fetched again and contacts are synced; toSingleDefault then passes
     * the create result through. A returned contact closes the screen, and a ContactException
     * becomes an error message. A stream error shows the no-connection message.
     */
    private fun createContact() {
        disposable.add(
            getCurrentUserUseCase.execute().firstOrError().flatMap { user ->
                createContactUseCase.execute(
                    CreateContactUseCase.State.Params(
                        contactCurrentState!!.deepCopy(),
                        user,
                        mCreatedBitmap
                    )
                )
                    .firstOrError()
                    .flatMap { result ->
                        getCurrentUserUseCase.execute().firstOrError().flatMap { userState ->
                            syncContactsUseCase.execute(userState).toSingleDefault(result)
                        }
                    }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _action.value = ShowProgress() }
                .subscribe({ result ->
                               _action.value = HideProgress()

                               if (result.contact != null) {
                                   exit()
                               }

                               result.error?.let { error ->
                                   EspressoIdlingResource.decrementWithMessage("create")

                                   if (error is CreateContactUseCase.ContactException) {
                                       _action.value = ProcessContactError(error.msgResID)
                                   } else {
                                       Logger.e(TAG, "error creating contact ", error)
                                   }
                               }
                           },
                           { error ->
                               _action.value = HideProgress()
                               Logger.e(TAG, "createContact: ", error)
                               _action.value = ProcessContactError(R.string.no_internet_connection)
                           })
        )
    }

    /**
     * When nothing has changed, the server is skipped and the screen simply closes.
     */
    private fun updateContact() {
        val hasDifferences = hasDifferences()

        if (hasDifferences) {
            Logger.i(TAG, "updateContact:         if (hasDifferences()) = true")

            contactCurrentState?.let { contact ->
                contact.numbers?.let {
                    // Saved numbers that are now blank are queued for deletion too. For example, a
                    // number with serverId 42 cleared to "  " trims to empty and is queued, while
                    // it also stays in the working copy.
                    for (number in it) {
                        if (number.serverId != 0L) {
                            if (number.number == null || number.number!!.trim().length == 0) {
                                numbersToDelete.add(number)
                            }
                        }
                    }
                }
            }

            // Both contacts are deep-copied, but numbersToDelete is passed as the live list.
            disposable.add(
                getCurrentUserUseCase.execute()
                    .flatMap { user ->
                        updateContactUseCase.execute(
                            UpdateContactUseCase.State.Params(
                                contactInitialState!!.deepCopy(),
                                contactCurrentState!!.deepCopy(),
                                numbersToDelete,
                                mCreatedBitmap,
                                user))
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _action.setValue(ShowProgress()) }
                    .subscribe({ result ->
                                   _action.setValue(HideProgress())

                                   // SUCCESS closes the screen. ERROR shows a message only for a
                                   // ContactException; any other status is ignored.
                                   when (result.status) {
                                        SUCCESS -> exit()
                                        ERROR -> result.error?.let {
                                            if (it is UpdateContactUseCase.ContactException) {
                                                _action.value = ProcessContactError(it.msgResID)
                                            }
                                        }
                                        else -> {}
                                    }
                               },
                               {
                                   // On a stream error the screen stays open with the edits, and
                                   // an error is shown.
                                   Logger.e(TAG, "updateContact: err", it)
                                   EspressoIdlingResource.decrementWithMessage("create")
                                   _action.value = HideProgress()
                                   _action.value = ProcessContactError(R.string.no_internet_connection)
                               })
            )
        } else {
            Logger.i(TAG, "updateContact:         if (hasDifferences()) = false")

            exit()
        }
    }

    /**
     * Uri of the latest camera file, or null if no file has been created yet.
     */
    fun getCurrentPhotoFileUri(context: Context): Uri?  =
        if (mCreatedAvatar != null) {
            FileProvider.getUriForFile(
                context,
                "us.dorvobex.purplevrs.FileProvider",
                mCreatedAvatar!!
            )
        } else {
            null
        }

    /**
     * The scalar fields are compared first; only when all of them match are the number lists
     * compared with sameContentWith. A null number list on the snapshot yields false. For example,
     * equal names with one added number makes sameContentWith false, so the result is true.
     */
    private fun hasDifferences(): Boolean {
        return if (contactInitialState?.firstName == contactCurrentState?.firstName
            && contactInitialState?.lastName  == contactCurrentState?.lastName
            && contactInitialState?.language  == contactCurrentState?.language
            && contactInitialState?.avatarHashCode == contactCurrentState?.avatarHashCode
        ) {
            contactInitialState?.numbers?.sameContentWith(contactCurrentState?.numbers)
                    ?.not()
                    ?: false
        } else {
            true
        }
    }

    /**
     * Base type for view commands; subclasses carry what the view needs to act.
     */
    open class Action

    class Idle: Action()

    class DisplayAvatarFromFile(val image: File): Action()

    class DisplayAvatarFromBitmap(val image: Bitmap): Action()

    class ShowAvatarOptions(val options: List<String>): Action()

    /**
     * The position identifies the row the chosen type applies to.
     */
    class ShowNumberTypesList(val options: List<String>, val position: Int): Action()

    class ShowBlockNumberAlert(val number: String, val position: Int): Action()

    class ShowUnblockNumberAlert(val number: String, val position: Int): Action()

    class ShowProgress: Action()

    class HideProgress: Action()

    /**
     * request is the code that the permission result is matched against.
     */
    class RequestPermissions(val permissions: Array<String>, val request: Int): Action()

    class ResetAvatar: Action()

    class RequestFocusOnItem(val position: Int): Action()

    class UpdateNumberItem(val position: Int, val number: Number): Action()

    class ShowDiscardChangesAlert:  Action()

    /**
     * msg is a string resource id; it defaults to 0.
     */
    class ProcessContactError(val msg: Int = 0): Action()

    /**
     * The screen closes on both success and error; analytics is logged only on completion.
     */
    fun deleteContact() {
        contactCurrentState?.let { contact ->
            _action.setValue(ShowProgress())

            disposable.add(
                deleteContactUseCase.execute(DeleteContactUseCase.Params(contact.id))
                    .subscribeOn(Schedulers.io())
                    .doOnComplete { analyticsLogger.logEvent("delete_contact", null) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ _action.setValue(HideProgress()); exit() }) { it.printStackTrace() ; exit() }
            )
        }
    }

    /**
     * Lowers the idling counter raised in save or elsewhere, then calls the base back handler
     * directly, which skips the differences check in the override.
     */
    fun exit() {
        EspressoIdlingResource.decrementWithMessage("create")
        super.onBackPressed()
    }

    companion object {
        /**
         * Request code checked in onRequestPermissionsResult to recognise the camera request.
         */
        private const val RC_CAMERA = 32094

        const val TAG = "AddEditContact"

        const val MAX_NUMBERS_COUNT = 10

        /**
         * An id equal to NO_ID puts the screen in add mode.
         */
        const val NO_ID = -1L

        /**
         * Compared with the capitalized stored language in updateStates and written by
         * changeLanguage.
         */
        const val LANG_SPANISH = "Spanish"
        const val LANG_ENGLISH = "English"
    }
}
